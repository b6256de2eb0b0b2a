/*
 * Camera state while video is recording. enter marks the store RECORDING at 0 ms, watches the
 * recording result for failure, and starts a 250 ms repeating ElapsedTimeTask that keeps the
 * stored duration current. The public state field is the flag that this task, its callbacks and
 * StartCameraAfterStop read. exit, shutdown, startCamera and stopRecording all set the status to
 * IDLE and cancel the ticker; exit does so only when the state is still RECORDING. The stored
 * video state is reset to IDLE by exit, by shutdown, and by StartCameraAfterStop once the
 * recording completes.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.Surface;

import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class RecordingState2 implements CameraState {
  public static final Logger3 LOG =
      Logger3.forClassName("com/google/android/apps/cameralite/gluelayer/impl/RecordingState");
  /**
   * The period of the elapsed-time ticker started in enter.
   */
  private static final Duration UPDATE_PERIOD = Duration.ofMillis(250);
  /**
   * Added to every duration read before it is stored; it is half of UPDATE_PERIOD.
   */
  public static final Duration ELAPSED_TIME_INCREMENT = Duration.ofMillis(125);
  private final StoppingRecordingStateProviders recordingConfig;
  public final VideoCameraManager<CamcorderResult> videoCameraManager;
  private final ViewfinderOperationHelper cameraController;
  private final CameraStateMachine cameraStateMachine;
  private final GlueStateFactory stateFactory;
  private final Executor scheduledExecutor;
  public final Recording<CamcorderResult> camcorderRecording;
  public final CameraOpener cameraOpener;
  public final Executor callbackExecutor;
  public final VideoStateController videoStateStore;
  /**
   * Set in enter and null until then, which is why every cancel checks it.
   */
  private ListenableFuture<Void> elapsedTimeFuture;
  private final ListeningExecutor tickerService;
  private final Clock recordingStorage;
  /**
   * Starts IDLE, and only enter sets RECORDING. It is read from the ticker and callback executors
   * as well as from the thread calling these methods.
   */
  public CamcorderStatus state = CamcorderStatus.IDLE;

  public RecordingState2(
      StoppingRecordingStateProviders recordingConfig,
      ViewfinderOperationHelperFactory cameraControllerFactory,
      CameraOpener cameraOpener,
      GlueStateFactory stateFactory,
      ListeningExecutor scheduledExecutor,
      Executor callbackExecutor,
      VideoStateController videoStateStore,
      Clock recordingStorage,
      CamcorderRecordingConfig context,
      byte[] overloadTag,
      byte[] secondOverloadTag) {
    this.recordingConfig = recordingConfig;
    this.cameraOpener = cameraOpener;
    this.stateFactory = stateFactory;
    this.scheduledExecutor = scheduledExecutor;
    this.videoStateStore = videoStateStore;
    this.recordingStorage = recordingStorage;
    this.callbackExecutor = callbackExecutor;
    this.cameraStateMachine = context.cameraStateMachine;
    this.videoCameraManager = context.videoCameraManager;
    this.camcorderRecording = context.camcorderRecording;
    this.cameraController = cameraControllerFactory.create(videoCameraManager, cameraStateMachine);
    // Ticker scheduling goes through a listening wrapper of the same executor that runs
    // startCamera's continuation.
    this.tickerService = ExecutorHelper.listeningDecorator(scheduledExecutor);
  }

  /**
   * Writes a fresh VideoState with IDLE status and no duration, replacing whatever the ticks
   * stored. It is called from exit, shutdown and StartCameraAfterStop, and a failed write is only
   * logged.
   */
  public final void resetToIdle() {
    VideoStateController videoStateController = videoStateStore;
    CamcorderStatusBuilder builder = VideoState.newBuilder();
    builder.setCamcorderStatus(CamcorderStatus.IDLE);
    builder.setRecordingDurationMs(Optional.empty());
    FailureLogger2.logFailure(videoStateController.updateState(builder.build()),
        "Failed to upsert video state initial.");
  }

  @Override
  public void adjustExposureCompensation(int adjustment) {
    LOG.atInfo()
        .withLogSite(
            "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
            "adjustExposureCompensation",
            195,
            "RecordingState.java")
        .formatAndLog("Adjusting exposure compensation %d", adjustment);
    FailureLogger2.logFailure(cameraController.adjustExposureCompensation(adjustment),
        "%s: adjustExposureCompensation failed", getClass().getSimpleName());
  }

  @Override
  public String getName() {
    return "RecordingState";
  }

  @Override
  public void enter(int restoreFocusPendingState) {
    LogHelper.logSite(
        LOG.atInfo(),
        "Entering RecordingState",
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "onEnter",
        '\u0099',
        "RecordingState.java");
    cameraController.enterFlag = restoreFocusPendingState;
    // RECORDING is set before the ticker starts, so the first tick is not skipped by its IDLE
    // check.
    state = CamcorderStatus.RECORDING;
    VideoStateController videoStateController = videoStateStore;
    CamcorderStatusBuilder builder = VideoState.newBuilder();
    builder.setCamcorderStatus(CamcorderStatus.RECORDING);
    // The duration starts at 0, so the store holds a value before the first tick writes one.
    builder.setRecordingDurationMs(Optional.of(0L));
    FailureLogger2.logFailure(
        videoStateController.updateState(builder.build()), "Failed to upsert video state initial.");
    // Stops the recording when its result fails.
    FluentFuture.from(camcorderRecording.getResult())
        .catching(Exception.class, new RecordingCallback(this, null), callbackExecutor);
    // Every 250 ms ElapsedTimeTask reads the duration, and the stored value is that duration plus
    // 125 ms; for example, a read of 2000 ms stores 2125 ms.
    elapsedTimeFuture =
        ExecutorHelper.scheduleRepeating(
            TracePropagation.propagateRunnable(new ElapsedTimeTask(this)),
            UPDATE_PERIOD.toMillis(),
            TimeUnit.MILLISECONDS,
            tickerService);
  }

  @Override
  public void exit() {
    LogHelper.logSite(
        LOG.atInfo(),
        "Exiting RecordingState",
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "onExit",
        '\u00e5',
        "RecordingState.java");
    // If exit runs after stopRecording, startCamera or shutdown, which set IDLE first, this branch
    // is skipped and the store is not reset here.
    if (state.equals(CamcorderStatus.RECORDING)) {
      state = CamcorderStatus.IDLE;
      resetToIdle();
      if (elapsedTimeFuture != null) {
        // cancel(false) lets a tick that is already running finish instead of interrupting it.
        elapsedTimeFuture.cancel(false);
      }
    }
  }

  @Override
  public void setColorFilter(ColorFilterType captureRequest) {
    // Color filter changes are refused while recording.
    UnsupportedVideoStates.unsupported9();
  }

  @Override
  public void setFlashMode(FlashMode flashMode) {
    LogHelper.logSiteFormat(
        LOG.atInfo(),
        "Setting flash to %s",
        flashMode,
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "setFlashMode",
        '\u00a9',
        "RecordingState.java");
    FailureLogger2.logFailure(cameraController.setFlashMode(flashMode),
        "%s: setFlashMode failed", getClass().getSimpleName());
  }

  @Override
  public ktv<Void> shutdown() {
    LogHelper.logSite(
        LOG.atInfo(),
        "Shutting down",
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "shutdown",
        '\u00d5',
        "RecordingState.java");
    // IDLE is set first, so a tick or a pending ElapsedTimeStateUpdater that runs after this
    // leaves the stored state alone.
    state = CamcorderStatus.IDLE;
    if (elapsedTimeFuture != null) {
      elapsedTimeFuture.cancel(false);
    }
    // The transition comes before resetToIdle and the close. The returned future completes with
    // the manager's close.
    cameraStateMachine.transitionTo(stateFactory.createDisconnectedState(cameraStateMachine));
    resetToIdle();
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
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "startCamera",
        'e',
        "RecordingState.java");
    state = CamcorderStatus.IDLE;
    if (elapsedTimeFuture != null) {
      elapsedTimeFuture.cancel(false);
    }
    // The next camera opens only after the current recording completes. StartCameraAfterStop
    // resets the stored state and then opens the camera with this manager attached.
    ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> nextCameraOpenFuture =
        CloseableFactory.transformAsync(
            camcorderRecording.getCompletion(),
            new StartCameraAfterStop(this, nextCameraConfig),
            scheduledExecutor);
    ModeTransitionState modeTransitionState =
        stateFactory.createModeTransitionState(
            nextCameraOpenFuture, cameraStateMachine, nextCameraConfig);
    cameraStateMachine.transitionTo(modeTransitionState);

    CameraStartResultBuilder resultBuilder = CameraStartResult.builder();
    resultBuilder.setCloseFuture(CompletedFuture.INSTANCE);
    resultBuilder.shutdownFuture = modeTransitionState.shutdownFuture;
    return resultBuilder.build();
  }

  @Override
  public ListenableFuture2 startRecording(VideoRequest request) {
    return UnsupportedVideoStates.unsupported5();
  }

  @Override
  public void startViewfinder(Surface surface) {
    UnsupportedVideoStates.unsupported1();
  }

  @Override
  public void stopRecording() {
    LogHelper.logSite(
        LOG.atInfo(),
        "Stopping recording",
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "stopRecording",
        '\u0084',
        "RecordingState.java");
    state = CamcorderStatus.IDLE;
    // The completion future is taken before the transition and reaches StoppingRecordingState
    // inside the snapshot.
    ListenableFuture2<Void> stopRecordingFuture = camcorderRecording.getCompletion();
    if (elapsedTimeFuture != null) {
      elapsedTimeFuture.cancel(false);
    }
    StopRecordingArgs snapshotBuilder = new StopRecordingArgs();
    // A null here throws NullPointerException before the missing-property check below is reached.
    if (cameraStateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    snapshotBuilder.cameraStateMachine = cameraStateMachine;
    if (videoCameraManager == null) {
      throw new NullPointerException("Null videoCameraManager");
    }
    snapshotBuilder.videoCameraManager = videoCameraManager;
    if (stopRecordingFuture == null) {
      throw new NullPointerException("Null stopRecordingFuture");
    }
    snapshotBuilder.stopRecordingFuture = stopRecordingFuture;
    if (camcorderRecording == null) {
      throw new NullPointerException("Null camcorderRecording");
    }
    snapshotBuilder.camcorderRecording = camcorderRecording;
    // Every property of the snapshot must be set before it is built.
    String missing = "";
    if (snapshotBuilder.cameraStateMachine == null) {
      missing += " cameraStateMachine";
    }
    if (snapshotBuilder.videoCameraManager == null) {
      missing += " videoCameraManager";
    }
    if (snapshotBuilder.stopRecordingFuture == null) {
      missing += " stopRecordingFuture";
    }
    if (snapshotBuilder.camcorderRecording == null) {
      missing += " camcorderRecording";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    StopRecordingArgs snapshot =
        new StopRecordingArgs(
            snapshotBuilder.cameraStateMachine,
            snapshotBuilder.videoCameraManager,
            snapshotBuilder.stopRecordingFuture,
            snapshotBuilder.camcorderRecording);
    // Each dependency is fetched from its provider now. A null from any of them throws before the
    // transition, after the status is already IDLE and the ticker cancelled.
    cameraStateMachine.transitionTo(
        new StoppingRecordingState(
            Objects.requireNonNull(recordingConfig.cameraOpenerProvider.get()),
            Objects.requireNonNull(recordingConfig.glueStateFactoryProvider.get()),
            Objects.requireNonNull(recordingConfig.feedbackControllerProvider.get()),
            Objects.requireNonNull(recordingConfig.executorProvider.get()),
            Objects.requireNonNull(recordingConfig.onboardingControllerProvider.get()),
            Objects.requireNonNull(recordingConfig.statefulMetricLoggerProvider.get()),
            Objects.requireNonNull(recordingConfig.videoStateControllerProvider.get()),
            Objects.requireNonNull(recordingConfig.systemFeedbackServiceProvider.get()),
            snapshot));
  }

  @Override
  public CameraCapabilities takePicture(PreviewRequest request) {
    return UnsupportedVideoStates.unsupported8();
  }

  @Override
  public void triggerFocusAtPoint(Rect screenColdStartSize, Point point) {
    LogHelper.logSite(
        LOG.atInfo(),
        "Triggering focus at point",
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "triggerFocusAtPoint",
        '\u00b2',
        "RecordingState.java");
    FailureLogger2.logFailure(
        cameraController.triggerFocusAtPoint(screenColdStartSize, point),
        "%s: triggerFocusAtPoint failed", getClass().getSimpleName());
  }

  @Override
  public void unlockFocus() {
    // Unlike the other setters here, unlockFocus logs nothing before the call.
    FailureLogger2.logFailure(
        cameraController.unlockFocus(),
        "%s: unlockFocus failed", getClass().getSimpleName());
  }

  @Override
  public void zoom(float zoom) {
    LogHelper.logSiteFormat(
        LOG.atInfo(),
        "Zooming to %f",
        zoom,
        "com/google/android/apps/cameralite/gluelayer/impl/RecordingState",
        "zoom",
        '\u00cc',
        "RecordingState.java");
    FailureLogger2.logFailure(
        cameraController.zoom(zoom), "%s: zoom failed", getClass().getSimpleName());
  }

  @Override
  public CameraCapabilities tryAcquireLastAvailableFrame() {
    return UnsupportedVideoStates.unsupported10();
  }

  @Override
  public int getFrameStoreSupportLevel() {
    return UnsupportedVideoStates.unsupported2();
  }
}
