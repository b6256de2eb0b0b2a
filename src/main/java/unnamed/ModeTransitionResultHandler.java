/*
 * Runs once a mode transition's camera manager is ready. It stores the manager on the
 * ModeTransitionState and clears the pending future. It then moves the machine to the state that
 * matches the mode's ordinal.
 */
package unnamed;

public final class ModeTransitionResultHandler implements Function2 {
  public final ModeTransitionState transitionState;

  public ModeTransitionResultHandler(ModeTransitionState transitionState) {
    this.transitionState = transitionState;
  }

  @Override
  public final Object apply(Object unsafe) {
    ModeTransitionState transitionState = this.transitionState;
    transitionState.cameraManager = (CameraManager2) unsafe;
    transitionState.cameraManagerFuture = null;
    // Ordinals 1, 3 and 4 go to the ready-photo state. Ordinal 2 builds a ready-video state
    // carrying the remembered flash, scale, exposure and focus values. Any other ordinal,
    // including 0, throws UnsupportedOperationException.
    switch (transitionState.cameraStackMode.ordinal()) {
      case 1:
      case 3:
        transitionState.transitionToReadyPhotoState((ConfigurableCameraManager) transitionState.cameraManager);
        break;
      case 2:
        {
          CameraStateMachine cameraStateMachine = transitionState.cameraStateMachine;
          cameraStateMachine.transitionToIfValid(transitionState.stateFactory.createVideoRecordingState((VideoCameraManager) transitionState.cameraManager, cameraStateMachine,transitionState.flashMode,transitionState.scaleFactor,transitionState.exposureStops,transitionState.focusUnlockRequested), transitionState.mode);
        }
        break;
      case 4:
        transitionState.transitionToReadyPhotoState((ConfigurableCameraManager) transitionState.cameraManager);
        break;
      default:
        throw new UnsupportedOperationException("Unsupported Mode.");
    }
    return null;
  }
}
