/*
 * Restarts the video chart whenever setup begins for a config whose mode is not VIDEO; finishing
 * setup does nothing.
 */
package unnamed;

final class VideoModeListener implements SetupListener {
  final VideoCaptureStateMachine owner;

  public VideoModeListener(VideoCaptureStateMachine stateMachine) {
    this.owner = stateMachine;
  }

  @Override
  public final void onSetupStarted(ConfigTransition transition) {
    // transition.config must be non-null, since its cameraMode is read directly.
    if (!transition.config.cameraMode.equals(CameraMode.VIDEO)) {
      this.owner.stateChart.restart();
    }
  }

  @Override
  public final void onSetupFinished(ConfigTransition transition, SetupMetadata metadata) {}
}
