/*
 * Camera state used while no camera is open, in which only startCamera and shutdown do any work.
 * Every capture, focus, exposure, filter, flash, zoom, recording and frame call is passed to an
 * UnsupportedVideoStates helper. startCamera opens the camera through the opener and builds a
 * mode-transition state around the pending camera manager. It then switches the state machine to
 * that state and returns a result whose shutdown future belongs to the new state.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Optional;

/** A state representing a disconnected camera resource. */
public final class DisconnectedState implements CameraState {

  private static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/gluelayer/impl/DisconnectedState");
  private final CameraOpener cameraStarter;
  private final GlueStateFactory stateFactory;
  /**
   * Taken from the context at construction; startCamera moves this machine to the next state and
   * also hands it to that state.
   */
  private final CameraStateMachine stateMachine;

  public DisconnectedState(
      CameraOpener cameraStarter,
      GlueStateFactory stateFactory,
      DisconnectedStateContext stateContext) {
    this.cameraStarter = cameraStarter;
    this.stateFactory = stateFactory;
    this.stateMachine = stateContext.cameraStateMachine;
  }

  /**
   * Nothing is held open in this state, so entering and leaving it need no setup or cleanup.
   */
  @Override
  public final void enter(int enterCode) {
    // Nothing to do
  }

  @Override
  public final void exit() {
    // Nothing to do
  }

  /**
   * Nothing is open to release, so shutdown finishes at once with an already completed future.
   */
  @Override
  public final ListenableFuture2<Void> shutdown() {
    LogHelper.log(logger.getLogSite(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/DisconnectedState", "shutdown", '>', "DisconnectedState.java");
    return CompletedFuture.VOID;
  }

  @Override
  public final CameraStartResult startCamera(CameraConfig3 cameraConfig) {
    LogHelper.log(logger.getLogSite(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/DisconnectedState", "startCamera", ',', "DisconnectedState.java");

    // Optional.empty() tells the opener there is no earlier camera manager to reuse, whereas
    // InitializingRecordingState passes its video manager here.
    ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerFuture =
        cameraStarter.open(cameraConfig, Optional.empty());
    ModeTransitionState nextState =
        stateFactory.createModeTransitionState(cameraManagerFuture, stateMachine, cameraConfig);
    // The machine moves to the transition state before this method returns, so later calls reach
    // that state rather than this one.
    stateMachine.transitionTo(nextState);

    CameraStartResultBuilder builder = CameraStartResult.builder();
    // This state closes nothing, so the close future is already complete; callers wait on the new
    // state's shutdown future instead.
    builder.setCloseFuture(CompletedFuture.VOID);
    builder.shutdownFuture = nextState.shutdownFuture;
    return builder.build();
  }

  /**
   * This and the remaining operations delegate to UnsupportedVideoStates, which decides what an
   * unsupported call returns or throws.
   */
  @Override
  public final ListenableFuture2 startRecording(VideoRequest videoRequest) {
    return UnsupportedVideoStates.unsupported5();
  }

  @Override
  public final void startViewfinder(Surface surface) {
    UnsupportedVideoStates.unsupported1();
  }

  @Override
  public final String getName() {
    return "DisconnectedState";
  }

  @Override
  public final void stopRecording() {
    UnsupportedVideoStates.unsupported3();
  }

  @Override
  public final CameraCapabilities takePicture(PreviewRequest request) {
    return UnsupportedVideoStates.unsupported8();
  }

  @Override
  public final void triggerFocusAtPoint(Rect focusArea, Point previewSize) {
    UnsupportedVideoStates.unsupported4();
  }

  @Override
  public final void unlockFocus() {
    UnsupportedVideoStates.unsupported6();
  }

  @Override
  public final void adjustExposureCompensation(int stops) {
    UnsupportedVideoStates.unsupported7();
  }

  @Override
  public final void setColorFilter(ColorFilterType type) {
    UnsupportedVideoStates.unsupported9();
  }

  @Override
  public final void setFlashMode(FlashMode flashMode) {
    UnsupportedVideoStates.unsupported11();
  }

  @Override
  public final void zoom(float factor) {
    UnsupportedVideoStates.unsupported12();
  }

  @Override
  public final CameraCapabilities tryAcquireLastAvailableFrame() {
    return UnsupportedVideoStates.unsupported10();
  }

  @Override
  public final int getFrameStoreSupportLevel() {
    return UnsupportedVideoStates.unsupported2();
  }
}
