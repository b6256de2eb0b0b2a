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
  private final CameraStateMachine stateMachine;

  public DisconnectedState(
      CameraOpener cameraStarter,
      GlueStateFactory stateFactory,
      DisconnectedStateContext stateContext) {
    this.cameraStarter = cameraStarter;
    this.stateFactory = stateFactory;
    // Only the state machine is kept from the context.
    this.stateMachine = stateContext.cameraStateMachine;
  }

  @Override
  public final void enter(int enterCode) {
    // Nothing to do
  }

  @Override
  public final void exit() {
    // Nothing to do
  }

  @Override
  public final ListenableFuture2<Void> shutdown() {
    LogHelper.log(logger.getLogSite(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/DisconnectedState", "shutdown", '>', "DisconnectedState.java");
    return CompletedFuture.VOID;
  }

  @Override
  public final CameraStartResult startCamera(CameraConfig3 cameraConfig) {
    LogHelper.log(logger.getLogSite(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/DisconnectedState", "startCamera", ',', "DisconnectedState.java");

    ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerFuture =
        cameraStarter.open(cameraConfig, Optional.empty());
    ModeTransitionState nextState =
        stateFactory.createModeTransitionState(cameraManagerFuture, stateMachine, cameraConfig);
    // The machine is switched before the result is built, so later calls reach the transition
    // state.
    stateMachine.transitionTo(nextState);

    CameraStartResultBuilder builder = CameraStartResult.builder();
    // The start future is already complete; callers that need to track the session use the next
    // state's shutdownFuture.
    builder.setCloseFuture(CompletedFuture.VOID);
    builder.shutdownFuture = nextState.shutdownFuture;
    return builder.build();
  }

  @Override
  public final ListenableFuture2 startRecording(VideoRequest videoRequest) {
    return UnsupportedVideoStates.startRecording();
  }

  @Override
  public final void startViewfinder(Surface surface) {
    UnsupportedVideoStates.setPreviewSurface();
  }

  @Override
  public final String getName() {
    return "DisconnectedState";
  }

  @Override
  public final void stopRecording() {
    UnsupportedVideoStates.stopPreview();
  }

  @Override
  public final CameraCapabilities takePicture(PreviewRequest request) {
    return UnsupportedVideoStates.getPreviewState();
  }

  @Override
  public final void triggerFocusAtPoint(Rect focusArea, Point previewSize) {
    UnsupportedVideoStates.triggerFocusAtPoint();
  }

  @Override
  public final void unlockFocus() {
    UnsupportedVideoStates.unlockFocus();
  }

  @Override
  public final void adjustExposureCompensation(int stops) {
    UnsupportedVideoStates.adjustExposureCompensation();
  }

  @Override
  public final void setColorFilter(ColorFilterType type) {
    UnsupportedVideoStates.setColorFilter();
  }

  @Override
  public final void setFlashMode(FlashMode flashMode) {
    UnsupportedVideoStates.setFlashMode();
  }

  @Override
  public final void zoom(float factor) {
    UnsupportedVideoStates.zoomTo();
  }

  @Override
  public final CameraCapabilities tryAcquireLastAvailableFrame() {
    return UnsupportedVideoStates.getZoomRange();
  }

  @Override
  public final int getFrameStoreSupportLevel() {
    return UnsupportedVideoStates.getMaxZoom();
  }
}
