/*
 * Idle state of the video chart: a start press moves to the transitioning state with an IDLE to
 * RECORDING transition, while stop presses and camcorder updates are only logged.
 */
package unnamed;

final class VideoIdleState implements VideoCaptureState {
  final VideoCaptureStateMachine owner;

  public VideoIdleState(VideoCaptureStateMachine stateMachine) {
    this.owner = stateMachine;
  }

  @Override
  public final void onCamcorderStatusUpdate(CamcorderStatus status) {
    // No camcorder change is expected while idle, so any update is reported.
    VideoCaptureErrors.reportUnexpectedUpdate(status);
  }

  @Override
  public final void onStartRecordButton() {
    VideoCaptureStateMachine owner = this.owner;
    // The transition object becomes the onEnter parameter of the transitioning state and fixes
    // RECORDING as the status it waits for.
    owner.stateChart.goToWithParam(
        owner.transitioningState,
        CamcorderTransition.create(CamcorderStatus.IDLE, CamcorderStatus.RECORDING));
  }

  @Override
  public final void onStopRecordButton() {
    LogHelper.w(
        VideoCaptureStateMachine.TAG.d(),
        "unexpected video stop in %s",
        getClass().getSimpleName(),
        "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$VideoCaptureState",
        "onStopRecordButton",
        '\u00ea',
        "VideoCaptureStateMachine.java");
  }

  @Override
  public final void onEnter(Object param, int paramType) {}

  @Override
  public final void onExit() {}

  @Override
  public final void onReset() {}
}
