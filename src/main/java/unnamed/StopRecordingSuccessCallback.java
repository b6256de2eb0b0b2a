/*
 * Success step for the stop-recording future. It ends the metric logger, marks video idle and
 * returns the state machine to a video recording state. It then starts handling of the recording's
 * result, which is not waited on.
 */
package unnamed;

public final class StopRecordingSuccessCallback implements Function2 {
  public final StoppingRecordingState state;

  public StopRecordingSuccessCallback(StoppingRecordingState state) {
    this.state = state;
  }

  @Override
  public final Object apply(Object obj) {
    StoppingRecordingState state = this.state;
    Void unused = (Void) obj;
    state.previewController.end();
    state.updateVideoStateIdle();
    CameraStateMachine cameraStateMachine = state.cameraStateMachine;
    // Uses the enter flags saved by StoppingRecordingState.enter; no transition is made unless
    // transitionToIfValid accepts it.
    cameraStateMachine.transitionToIfValid(state.recordingManager.createVideoRecordingState(state.cameraManagerBuilderFuture, cameraStateMachine, null, null, null, false), state.enterFlag);
    // Chains the recording's result into the finished-recording branch on the state's executor;
    // failures there are only logged, and returning null completes this step without waiting.
    FailureLogger2.logOnFailure(CloseableFactory.transformAsync(state.cameraStackConfig.getResult(), new StopRecordingFailureCallback(state, null), state.executor), "updateRecordingDurationAndPostview failed");
    return null;
  }
}
