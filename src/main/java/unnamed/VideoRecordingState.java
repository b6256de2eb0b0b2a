/*
 * Recording state of the video chart: a stop press moves to the transitioning state with a
 * RECORDING to IDLE transition, while start presses and camcorder updates are only logged.
 */
package unnamed;

final class VideoRecordingState implements VideoCaptureState {

  final VideoCaptureStateMachine owner;

  public VideoRecordingState(VideoCaptureStateMachine stateMachine) {
    this.owner = stateMachine;
  }

  @Override
  public final void onCamcorderStatusUpdate(CamcorderStatus status) {
    // Status changes are awaited only in the transitioning state, so updates here are reported as
    // unexpected.
    VideoCaptureErrors.reportUnexpectedUpdate(status);
  }

  @Override
  public final void onStartRecordButton() {
    LogHelper.w(
        VideoCaptureStateMachine.TAG.d(),
        "unexpected video start in %s",
        getClass().getSimpleName(),
        "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$VideoCaptureState",
        "onStartRecordButton",
        '\u00e6',
        "VideoCaptureStateMachine.java");
  }

  @Override
  public final void onStopRecordButton() {
    VideoCaptureStateMachine owner = this.owner;
    // IDLE becomes the target the transitioning state waits for before it moves to the idle state.
    owner.stateChart.goToWithParam(
        owner.transitioningState,
        CamcorderTransition.create(CamcorderStatus.RECORDING, CamcorderStatus.IDLE));
  }

  @Override
  public final void onEnter(Object param, int paramType) {}

  @Override
  public final void onExit() {}

  @Override
  public final void onReset() {}
}
