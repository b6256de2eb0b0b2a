/*
 * A periodic task that RecordingState2.enter schedules. While the recording is not IDLE, it asks
 * the recording for its duration and hands the result to RecordingCallback on the callback
 * executor; a failure is only logged.
 */
package unnamed;

public final class ElapsedTimeTask implements Runnable {
  public final RecordingState2 recordingState;

  public ElapsedTimeTask(RecordingState2 recordingState) {
    this.recordingState = recordingState;
  }

  @Override
  public void run() {
    RecordingState2 state = recordingState;
    // Once the state is IDLE, the task returns without reading the duration or touching the store.
    if (state.state.equals(CamcorderStatus.IDLE)) {
      return;
    }
    FailureLogger2.logFailure(
        CloseableFactory.transform(
            state.camcorderRecording.getDuration(),
            new RecordingCallback(state),
            state.callbackExecutor),
        "Update elapsed time failed");
  }
}
