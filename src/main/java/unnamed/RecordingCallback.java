/*
 * Two callbacks for RecordingState2 share this class, and the constructor that ran decides which
 * one applies. The one-argument form takes a recording Duration, adds ELAPSED_TIME_INCREMENT and
 * stores the total through ElapsedTimeStateUpdater. The byte[] form takes an exception and logs it
 * and stops the recording, but only while the state is RECORDING. Both return null.
 */
package unnamed;

import java.time.Duration;

public final class RecordingCallback implements Function2 {
  public final RecordingState2 recordingState;
  // 0 stores the elapsed duration, 1 handles a failed recording.
  private int mode;

  public RecordingCallback(RecordingState2 recordingState) {
    this.recordingState = recordingState;
  }

  public RecordingCallback(RecordingState2 recordingState, byte[] overloadTag) {
    mode = 1;
    this.recordingState = recordingState;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0:
        {
          RecordingState2 state = recordingState;
          // Example: a reported duration of 1000 ms becomes 1125 ms, since the increment is 125
          // ms.
          Long elapsedMillis =
              ((Duration) arg)
                  .plusMillis(RecordingState2.ELAPSED_TIME_INCREMENT.toMillis())
                  .toMillis();
          VideoStateController videoStateStore = state.videoStateStore;
          ElapsedTimeStateUpdater updater = new ElapsedTimeStateUpdater(state, elapsedMillis);
          // A failed store update is only logged; the next tick writes a fresh value.
          FailureLogger2.logFailure(
              videoStateStore.store.update(updater), "Failed to upsert recording duration.");
          return null;
        }
      default:
        {
          RecordingState2 state = recordingState;
          Exception exception = (Exception) arg;
          // A failure that arrives after the state has left RECORDING is ignored, so it neither
          // logs nor stops anything.
          if (state.state.equals(CamcorderStatus.RECORDING)) {
            LogHelper.logSiteException(
                RecordingState2.LOG.atError(),
                "getVideoData() receives an exception, possibly recording failed. Stop recording...",
                "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
                "lambda$checkRecordingStatus$4",
                '\u0140',
                "RecordingState.java",
                exception);
            state.stopRecording();
          }
          return null;
        }
    }
  }
}
