/*
 * Camera state that exists only while a recording is stopping. enter() chains the stop future into
 * StopRecordingSuccessCallback and then into the failure-mode StopRecordingFailureCallback, both
 * on the state's executor. Those callbacks read this state's public fields and enter flags to
 * reset video status and pick the next state. shutdown() and startCamera() both reset status and
 * move the machine on directly. Every other camera operation is handed to UnsupportedVideoStates.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.Executor;

public final class StoppingRecordingState implements CameraState {
  public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState");
  /**
   * Besides its name, this value is used by the finished-recording callback as the limit below
   * which a recording counts as short.
   */
  public static final Duration STOP_TIMEOUT = Duration.ofSeconds(10);
  /**
   * Set by enter() and passed to each transitionToIfValid that the callbacks make; it stays 0
   * until enter() runs.
   */
  public int enterFlag;
  public final GlueStateFactory recordingManager;
  public final FeedbackController cameraSettings;
  public final Executor executor;
  public final OnboardingController settingsApi;
  public final StatefulMetricLogger previewController;
  public final CameraStateMachine cameraStateMachine;
  /**
   * Despite the name, this holds the video camera manager. It is closed in shutdown(), handed to
   * the camera opener in startCamera(), and reused when the callbacks return to a video recording
   * state.
   */
  public final VideoCameraManager<CamcorderResult> cameraManagerBuilderFuture;
  /**
   * Despite the name, this holds the Recording whose result future feeds the finished-recording
   * callback.
   */
  public final Recording<CamcorderResult> cameraStackConfig;
  public final SystemFeedbackService systemFeedback;
  /**
   * Null until enter() builds the chain; shutdown() checks for null before cancelling it.
   */
  ListenableFuture2<Void> stopFuture;
  private final VideoStateController videoStateStore;
  private final CameraOpener cameraManagerFactory;
  /**
   * The stop future taken from the arguments; enter() builds the callback chain on top of it.
   */
  private final ListenableFuture2<Void> stopRecordingFuture;

  public StoppingRecordingState(
      CameraOpener cameraOpener,
      GlueStateFactory videoRecordingStateFactory,
      FeedbackController cameraSettings,
      Executor executor,
      OnboardingController settingsApi,
      StatefulMetricLogger previewController,
      VideoStateController videoStateStore,
      SystemFeedbackService systemFeedback,
      StopRecordingArgs stopRecordingargs) {
    this.cameraManagerFactory = cameraOpener;
    this.recordingManager = videoRecordingStateFactory;
    this.cameraSettings = cameraSettings;
    this.executor = executor;
    this.settingsApi = settingsApi;
    this.previewController = previewController;
    this.videoStateStore = videoStateStore;
    this.systemFeedback = systemFeedback;

    // Copies the four per-stop values out of the arguments. The other eight constructor parameters
    // line up in order with the fields of StoppingRecordingStateProviders.
    this.cameraStateMachine = stopRecordingargs.cameraStateMachine;
    this.cameraManagerBuilderFuture = stopRecordingargs.videoCameraManager;
    this.stopRecordingFuture = stopRecordingargs.stopRecordingFuture;
    this.cameraStackConfig = stopRecordingargs.camcorderRecording;


  }



  /**
   * Marks the video idle and clears the recording duration. It is called from success, failure, shutdown
   * and startCamera, so it can run more than once per stop. A failed update is only logged.
   */
  public final void updateVideoStateIdle() {
    VideoStateController videoStateStore = this.videoStateStore;
    CamcorderStatusBuilder builder = VideoState.newBuilder();
    builder.setCamcorderStatus(CamcorderStatus.IDLE);
    builder.setRecordingDurationMs(Optional.empty());
    FailureLogger2.logOnFailure(videoStateStore.updateState(builder.build()), "Failed to upsert video state final.");
  }



  @Override
  public final void adjustExposureCompensation(int zoomChange) {
    UnsupportedVideoStates.unsupported7();
  }

  @Override
  public final String getName() {
    return "StoppingRecordingState";
  }

  @Override
  public final void enter(int flags) {
    Logger2 logger = LOGGER;
    // Stores the flags before building the chain, so callbacks that run on the executor see this
    // call's flags.
    LogHelper.log(logger.atInfo(), "Entering StoppingRecordingState", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "onEnter", '\u0084', "StoppingRecordingState.java");
    this.enterFlag = flags;
    LogHelper.log(logger.atInfo(), "Handling StopRecordingFuture.", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "handleStopRecordingFutureCompletion", '\u008f', "StoppingRecordingState.java");
    // Success and failure are handled in one chain: catchingAsync follows transform, so it also
    // catches exceptions thrown by the success step.
    this.stopFuture = FutureChain.from(this.stopRecordingFuture)
        .transform(new StopRecordingSuccessCallback(this), this.executor)
        .catchingAsync(Exception.class, new StopRecordingFailureCallback(this), this.executor);

  }

  /**
   * Does nothing; work already in the stop chain keeps running after exit, and only shutdown()
   * cancels it.
   */
  @Override
  public final void exit() { }

  @Override
  public final void setColorFilter(ColorFilterType colorFilterType) {
    UnsupportedVideoStates.unsupported9();
  }

  @Override
  public final void setFlashMode(FlashMode flashMode) {
    UnsupportedVideoStates.unsupported11();
  }

  @Override
  public final ListenableFuture2<Void> shutdown() {
    // Shutdown order: cancel the pending stop chain without interrupting, mark video idle, move to
    // the disconnected state without a validity check, then close the video camera manager.
    LogHelper.log(LOGGER.atInfo(), "Shutting down", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "shutdown", 'w', "StoppingRecordingState.java");
    ListenableFuture2<Void> stopFuture = this.stopFuture;
    if (stopFuture != null) {
      // Passing false lets a callback that is already running finish.
      stopFuture.cancel(false);
    }
    updateVideoStateIdle();
    CameraStateMachine cameraStateMachine = this.cameraStateMachine;
    cameraStateMachine.transitionTo(recordingManager.createDisconnectedState(cameraStateMachine));
    VideoCameraManager<CamcorderResult> videoCameraManager = this.cameraManagerBuilderFuture;
    // With no video camera manager there is nothing to close, so an already-completed future is
    // returned.
    return videoCameraManager != null ? (ListenableFuture2<Void>) videoCameraManager.close() : (ListenableFuture2<Void>) CompletedFuture.VOID;
  }

  @Override
  public final CameraStartResult startCamera(CameraConfig3 cameraConfig) {
    LogHelper.log(LOGGER.atInfo(), "Starting camera", "com/google/android/apps/cameralite/gluelayer/impl/StoppingRecordingState", "startCamera", 'c', "StoppingRecordingState.java");
    // Marks idle before reopening because this state is left without the stop chain finishing its
    // own reset.
    updateVideoStateIdle();
    // The current video camera manager goes to the opener wrapped with Optional.of, which throws
    // NullPointerException if that field is null.
    ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerFuture = this.cameraManagerFactory.open(cameraConfig, Optional.of(this.cameraManagerBuilderFuture));
    ModeTransitionState modeTransitionState = this.recordingManager.createModeTransitionState(cameraManagerFuture, this.cameraStateMachine, cameraConfig);
    this.cameraStateMachine.transitionTo(modeTransitionState);
    CameraStartResultBuilder cameraStartResultBuilder = CameraStartResult.builder();
    // This state has nothing of its own to close, so the close future is already complete, while
    // shutdown follows the new mode-transition state.
    cameraStartResultBuilder.setCloseFuture((ListenableFuture2) CompletedFuture.VOID);
    cameraStartResultBuilder.shutdownFuture = modeTransitionState.shutdownFuture;
    return cameraStartResultBuilder.build();
  }

  @Override
  public final ListenableFuture2 startRecording(VideoRequest videoRequest) {
    return UnsupportedVideoStates.unsupported5();
  }

  @Override
  public final void startViewfinder(Surface surface) {
    UnsupportedVideoStates.unsupported1();
  }

  @Override
  public final void stopRecording() {
    UnsupportedVideoStates.unsupported3();
  }

  @Override
  public final CameraCapabilities takePicture(PreviewRequest previewRequest) {
    return UnsupportedVideoStates.unsupported8();
  }

  @Override
  public final void triggerFocusAtPoint(Rect rect, Point point) {
    UnsupportedVideoStates.unsupported4();
  }

  @Override
  public final void unlockFocus() {
    UnsupportedVideoStates.unsupported6();
  }

  @Override
  public final void zoom(float scale) {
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
