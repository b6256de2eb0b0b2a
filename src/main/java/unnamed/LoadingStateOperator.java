/*
 * Two shared state edits chosen by mode: PLAYING clears the error, sets loading and shows PAUSE;
 * STOPPED only clears loading, keeping icon and error.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class LoadingStateOperator implements UnaryOperator<ListenStateBuilder> {
  public static final LoadingStateOperator PLAYING = new LoadingStateOperator(null);
  public static final LoadingStateOperator STOPPED = new LoadingStateOperator();

  /** 0 for STOPPED, 1 for PLAYING. */
  private int mode;

  private LoadingStateOperator() {}

  private LoadingStateOperator(byte[] playingMarker) {
    mode = 1;
  }

  @Override
  public final ListenStateBuilder apply(ListenStateBuilder listenStateBuilder) {
    switch (mode) {
      case 0:
        listenStateBuilder.setLoading(false);
        return listenStateBuilder;
      default:
        // The error goes back to NONE, so an earlier failure stops showing once loading starts.
        listenStateBuilder.error = 1;
        listenStateBuilder.setLoading(true);
        listenStateBuilder.buttonIcon = 2;
        return listenStateBuilder;
    }
  }
}
