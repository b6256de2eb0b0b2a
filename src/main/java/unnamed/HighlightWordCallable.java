/*
 * Runs on the service's executor for each word-changed event from the player and turns the event's
 * word index into the highlighted word of the listen state. The index is looked up in the current
 * text's start-word map. A hit is applied through HighlightWordOperator and updateState; a miss,
 * or an event arriving when the icon is not PAUSE, is only logged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class HighlightWordCallable implements Callable<Void> {
  public final SpeakrListener owner;
  public final WordChangedEvent wordChange;

  public HighlightWordCallable(SpeakrListener speakrListener, WordChangedEvent event) {
    this.owner = speakrListener;
    this.wordChange = event;
  }

  @Override
  public final Void call() {
    SpeakrListener speakrListener = this.owner;
    WordLocation location = wordChange.word;
    // An event without a word falls back to the default instance's index instead of failing.
    int i = (location == null ? WordLocation.DEFAULT_INSTANCE : location).index;
    RenderableText outText = speakrListener.service.getOutText();
    // getOutText throws when currentRequest is null. buttonIcon 2 is the PAUSE icon, which the
    // state shows while playback runs.
    if (outText != null && speakrListener.service.listenState.get().buttonIcon == 2) {
      StartWordPosition startWordPosition =
          (StartWordPosition) outText.startWordPositionMap.get(i);
      if (startWordPosition == null) {
        LogHelper.log(
            ListenDataService.LOGGER.d(),
            "Couldn't find word to highlight on position.",
            "com/google/android/libraries/lens/nbu/listen/ListenDataService$SpeakrListener",
            "lambda$onWordChanged$3",
            (char) 384,
            "ListenDataService.java");
      } else {
        speakrListener.service.updateState(new HighlightWordOperator(startWordPosition));
      }
    } else {
      LogHelper.log(
          ListenDataService.LOGGER.d(),
          "Ignoring word change while not playing.",
          "com/google/android/libraries/lens/nbu/listen/ListenDataService$SpeakrListener",
          "lambda$onWordChanged$3",
          (char) 378,
          "ListenDataService.java");
    }
    return null;
  }
}
