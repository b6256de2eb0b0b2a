/*
 * Player listener that maps player callbacks onto service state and event logs. Initialization
 * resets to DEFAULT and selects the lowest option id; a finished preparation starts playback; word
 * changes are highlighted on the executor; pauses and resumes update icon and loading; errors
 * during playback state 2 end the run.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

final class SpeakrListener implements TtsPlayerListener {

  final ListenDataService service;

  public SpeakrListener(ListenDataService owner) {
    this.service = owner;
  }

  @Override
  public final void onInitialized() {
    // Closes any pending playback event with code 1 before the state resets.
    service.logStopEvent(1);
    service.setState(ListenState.DEFAULT);
    TtsPlayer player = service.player;
    kfc mapBuilder = new kfc<>();
    for (Map.Entry<Integer, PlayerOption> entry : ((TtsPlayerBase) player).options.entrySet()) {
      mapBuilder.e(entry.getKey(), entry.getValue().value);
    }
    Set ids = mapBuilder.b().m_2();
    if (!ids.isEmpty()) {
      service.player.selectOption((Integer) Collections.min(ids));
    }
  }

  @Override
  public final void onProgress(int i) {
  }

  @Override
  public final void onPrepared() {
    service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PRELOAD_END);
    service.pausePlayback();
  }

  @Override
  public final void onStarted() {
  }

  @Override
  public final void onWordChanged(WordChangedEvent event) {
    FailureLogger2.logOnFailure(
        service.dispatcher.b(TracePropagation.propagateCallable(new HighlightWordCallable(this, event)), service.executor),
        "Failure while highlighting a word."
    );
  }

  @Override
  public final void onError(SpeakrException error, int playbackState) {
    // Errors outside playback state 2 are ignored, with no log and no state change.
    if (playbackState != 2) {
      return;
    }

    int unwrapError = LensUtils2.errorCode(ListenDataService.unwrapError(error));
    int nextState = 2;
    // Code 2 keeps the request and player and sets no error state, since nextState 1 skips
    // setState. Other codes drop the request, reset the player, and show LANGUAGE_NOT_SUPPORTED
    // for code 10, else SPEAKR_REQUEST_FAILED.
    if (unwrapError != 2) {
      LogHelper.logWithCause(
          ListenDataService.LOGGER.d(),
          "The request to Speakr failed.",
          "com/google/android/libraries/lens/nbu/listen/ListenDataService$SpeakrListener",
          "onError",
          (char) 333,
          "ListenDataService.java",
          error);
      service.currentRequest = null;
      service.player.reset();
      nextState = unwrapError != ListenDataService.LANGUAGE_UNSUPPORTED ? 3 : 2;
    } else {
      nextState = 1;
    }

    // During startup the error closes the preload and startup events; otherwise it closes the
    // playback event, which is written only if a playback start is pending.
    if (service.active) {
      service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PRELOAD_END.createRecorderWithPriority(unwrapError));
      service.endListening(unwrapError);
    } else {
      service.logStopEvent(unwrapError);
    }
    if (nextState != 1) {
      service.setState(ListenState.withError(nextState));
    }
  }

  @Override
  public final void onPlaybackPaused(int playbackState) {
    // State 2 logs the playback end and shows PLAY; state 1 only logs buffering start; other
    // states do nothing.
    if (playbackState != 2) {
      if (playbackState == 1) {
        service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_BUFFERING_START);
      }
    } else {
      service.logStopEvent(2);
      service.updateState(new PlayStateOperator(this));
    }
  }

  @Override
  public final void onPlaybackResumed(int playbackState) {
    // Loading is cleared for any state; state 1 also logs buffering end.
    service.updateState(LoadingStateOperator.STOPPED);

    if (playbackState == 1) {
      service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_BUFFERING_END);
    }
  }

  @Override
  public final void onCompleted() {
  }

  @Override
  public final void onCancelled() {
  }

  @Override
  public final void onReleased() {
  }
}
