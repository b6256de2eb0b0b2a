/*
 * State edit for a pause: clears loading, shows the PLAY icon, and when the service's hasHighlight
 * flag is set, resets the highlighted word and clears that flag.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class PlayStateOperator implements UnaryOperator<ListenStateBuilder> {
  public final SpeakrListener owner;

  public PlayStateOperator(SpeakrListener proxy) {
    this.owner = proxy;
  }

  @Override
  public final ListenStateBuilder apply(ListenStateBuilder listenStateBuilder) {
    SpeakrListener speakrListener = this.owner;
    if (speakrListener.service.hasHighlight) {
      listenStateBuilder.setHighlightedWord(null);
      speakrListener.service.hasHighlight = false;
    }
    listenStateBuilder.setLoading(false);
    listenStateBuilder.buttonIcon = 1;
    return listenStateBuilder;
  }
}
