/*
 * Handles camera calls in video mode between opening and recording. Setting changes are logged and
 * passed to a controller built for this state, and their futures are handed to FailureLogger2
 * instead of being awaited. startCamera, startRecording and shutdown each move the shared
 * CameraStateMachine to a new state. enter replays the flash, zoom, exposure and focus settings
 * carried in the context, so a newly built state restores them. startRecording builds the next
 * state's context around one future, which it also returns to the caller.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Video-mode state while the camera is open and not recording. Flash, zoom, exposure and focus go
 * through cameraController. startCamera and startRecording hand control to the next state through
 * cameraStateMachine. Preview surface, preview state, stop and zoom queries are delegated to
 * UnsupportedVideoStates as unsupported.
 */
public final class ReadyVideoState implements CameraState {
  private static final Logger3 LOG =
      Logger3.forClassName("com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState");
  private final CameraOpener cameraStarter;
  final VideoCameraManager<CamcorderResult> videoCameraManager;
  private final GlueStateFactory sessionFactory;
  private final ViewfinderOperationHelper cameraController;
  private final InitializingRecordingDependencies videoConfig;
  private final Executor executor;
  private final RotationSource sessionProvider;
  private final CameraStateMachine cameraStateMachine;
  /**
   * An empty optional means enter leaves that setting as it is.
   */
  private final Optional<FlashMode> flashMode;
  private final Optional<Float> zoomRatio;
  private final Optional<Integer> exposureCompensation;
  /**
   * When true, enter ends by unlocking focus.
   */
  private final boolean unlockFocusOnEnter;

  /**
   * Only the constructor reads context. Later methods use its values through final fields, so a
   * state object keeps the settings it was created with.
   */
  public ReadyVideoState(
      CameraOpener cameraStarter,
      GlueStateFactory sessionFactory,
      ViewfinderOperationHelperFactory cameraControllerFactory,
      InitializingRecordingDependencies videoConfig,
      Executor executor,
      RotationSource sessionProvider,
      ReadyVideoStateContext context) {
    this.cameraStarter = cameraStarter;
    this.sessionFactory = sessionFactory;
    this.videoConfig = videoConfig;
    this.executor = executor;
    this.sessionProvider = sessionProvider;
    this.videoCameraManager = context.videoCameraManager;
    this.cameraStateMachine = context.cameraStateMachine;
    // One controller per state object, built from the manager and state machine taken from the
    // context.
    this.cameraController = cameraControllerFactory.create(videoCameraManager, cameraStateMachine);
    this.flashMode = context.flashMode;
    // The context's scaleFactor becomes the zoom ratio, and its stops become the exposure
    // compensation.
    this.zoomRatio = context.scaleFactor;
    this.exposureCompensation = context.stops;
    this.unlockFocusOnEnter = context.unlockFocus;
  }

  @Override
  public void adjustExposureCompensation(int adjustment) {
    LOG.atInfo()
        .withLogSite(
            "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
            "adjustExposureCompensation",
            131,
            "ReadyVideoState.java")
        .formatAndLog("Adjusting exposure compensation to %d", adjustment);
    // The controller's future is handed to FailureLogger2 rather than awaited, so this method
    // returns at once and a failure reaches the caller only as a log entry.
    FailureLogger2.logFailure(
        cameraController.adjustExposureCompensation(adjustment),
        "%s: adjustExposureCompensation failed",
        getClass().getSimpleName());
  }

  @Override
  public String getName() {
    return "ReadyVideoState";
  }

  @Override
  public void enter(int restoreFocusPendingState) {
    LogHelper.logSite(
        LOG.atInfo(),
        "Entering ReadyVideoState",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "onEnter",
        '\u00b5',
        "ReadyVideoState.java");
    // The value enter received is stored on the controller before any setting is reapplied.
    cameraController.enterFlag = restoreFocusPendingState;
    // Settings are applied in a fixed order: flash, zoom, exposure, then focus unlock. Each goes
    // through this state's own public method, so it is logged as a direct call would be.
    if (flashMode.isPresent()) {
      setFlashMode(flashMode.get());
    }
    if (zoomRatio.isPresent()) {
      zoom(zoomRatio.get());
    }
    if (exposureCompensation.isPresent()) {
      adjustExposureCompensation(exposureCompensation.get());
    }
    if (unlockFocusOnEnter) {
      unlockFocus();
    }
  }

  /**
   * Leaves the camera manager open. Within this state, shutdown is the path that closes it, and
   * startRecording passes it on to the next state.
   */
  @Override
  public void exit() {
  }

  @Override
  public void setColorFilter(ColorFilterType captureRequest) {
    LogHelper.logSiteFormat(
        LOG.atInfo(),
        "Setting color filter to %s",
        captureRequest.name(),
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "setColorFilter",
        '\u00c8',
        "ReadyVideoState.java");
    // Color filter changes go straight to the manager's capture submitter, not through
    // cameraController.
    FailureLogger2.logFailure(
        videoCameraManager.getCaptureSubmitter().submit(captureRequest),
        "setColorFilter failed");
  }

  @Override
  public void setFlashMode(FlashMode flashMode) {
    LogHelper.logSiteFormat(
        LOG.atInfo(),
        "Setting flash to %s",
        flashMode,
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "setFlashMode",
        'h',
        "ReadyVideoState.java");
    FailureLogger2.logFailure(
        cameraController.setFlashMode(flashMode),
        "%s: setFlashMode failed",
        getClass().getSimpleName());
  }

  @Override
  public ktv<Void> shutdown() {
    LogHelper.logSite(
        LOG.atInfo(),
        "Shutting down",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "shutdown",
        '\u00ad',
        "ReadyVideoState.java");
    // The move to the disconnected state happens before the close starts. The returned future is
    // the manager's close, so callers can wait for it.
    cameraStateMachine.transitionTo(sessionFactory.createDisconnectedState(cameraStateMachine));
    // With no manager there is nothing to close, so an already completed future is returned.
    if (videoCameraManager != null) {
      return videoCameraManager.close();
    }
    return CompletedFuture.INSTANCE;
  }

  @Override
  public CameraStartResult startCamera(CameraConfig3 nextCameraConfig) {
    LogHelper.logSite(
        LOG.atInfo(),
        "Starting camera",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "startCamera",
        'U',
        "ReadyVideoState.java");
    // The open for the next config starts asynchronously with the current manager attached. The
    // mode transition state holds that future instead of this method waiting on it.
    ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> nextCameraOpenFuture =
        cameraStarter.open(nextCameraConfig, Optional.of(videoCameraManager));
    ModeTransitionState modeTransitionState =
        sessionFactory.createModeTransitionState(
            nextCameraOpenFuture, cameraStateMachine, nextCameraConfig);
    cameraStateMachine.transitionTo(modeTransitionState);

    CameraStartResultBuilder resultBuilder = CameraStartResult.builder();
    // Nothing is closed here, so the close future is already complete. shutdownFuture is the one
    // the transition state exposes.
    resultBuilder.setCloseFuture(CompletedFuture.INSTANCE);
    resultBuilder.shutdownFuture = modeTransitionState.shutdownFuture;
    return resultBuilder.build();
  }

  @Override
  public ListenableFuture2<Recording<CamcorderResult>> startRecording(
      VideoRequest request) {
    LogHelper.logSite(
        LOG.atInfo(),
        "Starting recording",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "startRecording",
        '\u0095',
        "ReadyVideoState.java");
    // Recording start waits for the orientation, then runs CaptureRequestFunction on executor. The
    // same future goes into the next state's context and back to the caller, so both see one
    // outcome.
    ListenableFuture2<Recording<CamcorderResult>> startRecordingFuture =
        CloseableFactory.transformAsync(
            sessionProvider.getOrientation(),
            new CaptureRequestFunction(this, request),
            executor);
    // A draft of the next state's context; all three of its properties come from this state or
    // from the future just built.
    InitializingRecordingStateContextDraft contextBuilder =
        new InitializingRecordingStateContextDraft();
    // A null state machine or manager fails here with NullPointerException, before the
    // missing-property check below is reached.
    if (cameraStateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    contextBuilder.cameraStateMachine = cameraStateMachine;
    if (videoCameraManager == null) {
      throw new NullPointerException("Null videoCameraManager");
    }
    contextBuilder.videoCameraManager = videoCameraManager;
    contextBuilder.startRecordingFuture = startRecordingFuture;
    // Every property of the context must be set before it is built.
    String missing = "";
    if (contextBuilder.cameraStateMachine == null) {
      missing += " cameraStateMachine";
    }
    if (contextBuilder.videoCameraManager == null) {
      missing += " videoCameraManager";
    }
    if (contextBuilder.startRecordingFuture == null) {
      missing += " startRecordingFuture";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    InitializingRecordingStateContext recordingContext =
        new InitializingRecordingStateContext(
            contextBuilder.cameraStateMachine,
            contextBuilder.videoCameraManager,
            contextBuilder.startRecordingFuture);
    // Each dependency is fetched from its provider at transition time. A null from any provider
    // throws NullPointerException and no transition happens, though startRecordingFuture has
    // already been created.
    cameraStateMachine.transitionTo(
        new InitializingRecordingState(
            Objects.requireNonNull(videoConfig.cameraStarter.get()),
            Objects.requireNonNull(videoConfig.stateFactory.get()),
            Objects.requireNonNull(videoConfig.recordingDependencies.get()),
            Objects.requireNonNull(videoConfig.feedbackDataService.get()),
            Objects.requireNonNull(videoConfig.executor.get()),
            Objects.requireNonNull(videoConfig.cameraReleaser.get()),
            recordingContext));
    return startRecordingFuture;
  }

  @Override
  public void startViewfinder(Surface surface) {
    UnsupportedVideoStates.unsupported1();
  }

  @Override
  public void stopRecording() {
    UnsupportedVideoStates.unsupported3();
  }

  @Override
  public CameraCapabilities takePicture(PreviewRequest request) {
    return UnsupportedVideoStates.unsupported8();
  }

  @Override
  public void triggerFocusAtPoint(Rect screenColdStartSize, Point point) {
    // Focus taps are allowed before recording and go through the shared controller like the other
    // settings.
    LogHelper.logSite(
        LOG.atInfo(),
        "Triggering focus at point",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "triggerFocusAtPoint",
        'q',
        "ReadyVideoState.java");
    FailureLogger2.logFailure(
        cameraController.triggerFocusAtPoint(screenColdStartSize, point),
        "%s: triggerFocusAtPoint failed",
        getClass().getSimpleName());
  }

  @Override
  public void unlockFocus() {
    LogHelper.logSite(
        LOG.atInfo(),
        "Unlocking focus",
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "unlockFocus",
        'z',
        "ReadyVideoState.java");
    FailureLogger2.logFailure(
        cameraController.unlockFocus(),
        "%s: unlockFocus failed",
        getClass().getSimpleName());
  }

  @Override
  public void zoom(float zoom) {
    LogHelper.logSiteFormat(
        LOG.atInfo(),
        "Zooming to %f",
        zoom,
        "com/google/android/apps/cameralite/gluelayer/impl/ReadyVideoState",
        "zoom",
        '\u008c',
        "ReadyVideoState.java");
    FailureLogger2.logFailure(
        cameraController.zoom(zoom), "%s: zoom failed", getClass().getSimpleName());
  }

  @Override
  public CameraCapabilities tryAcquireLastAvailableFrame() {
    return UnsupportedVideoStates.unsupported10();
  }

  /**
   * Frame-store queries, like picture capture and last-frame reads, are refused in video mode.
   */
  @Override
  public int getFrameStoreSupportLevel() {
    return UnsupportedVideoStates.unsupported2();
  }
}
