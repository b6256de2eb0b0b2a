package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Takes a shot from the camera's picture through processing: each shot runs through the image
 * pipeline that fits it (see ProcessorPipelines), and the capture status that the screen follows is
 * kept in the processing data service. A foreground shot is one that the screen waits on: a
 * capture intent's, whose result goes back to the caller, or a night shot.
 */
public final class CameraPipeline implements ShotProcessor {
  public static final kju logger =
      kju.h("com/google/android/apps/cameralite/processing/impl/PipelineManagerImpl");

  public final ShotProcessorDependencies shotDependencies;
  public final CameraUi cameraUi;
  public final ProcessingPipelineDataServiceImpl processingService;
  public final ListeningExecutor executor;
  public final CaptureSettingsProvider capabilitiesProvider;
  public final ProcessorPipelines processorPipelines;
  public final PreviewManager previewManager;
  public final NightModeCaptureContext nightModeContext;
  public final StageFactory stageFactory;
  public final ShotLoggerFactory shotLoggerFactory;
  /** The thumbnails of the shots in processing, which the review intent and ProcessingMediaProvider list. */
  public final BitmapCache bitmapCache;
  /** The owner that the pipeline names when it holds the camera for a picture. */
  public final String captureTag = "PipelineManagerImpl";
  public final ForegroundShot foregroundState = new ForegroundShot();

  /** The arguments in CameraAppComponent's order; those that no member reads are taken and not kept. */
  public CameraPipeline(
      ShotProcessorDependencies shotDependencies,
      UiShimLayer taskRunner,
      ProcessingPipelineDataServiceImpl processingService,
      StageFactory stageFactory,
      PostviewDataServiceImpl frameAnalyzer,
      BitmapCache bitmapCache,
      PreviewCleaner featureRegistry,
      MainProcessServiceManager mainProcessService,
      NotificationComponents notificationComponents,
      ListeningExecutor sharedExecutor,
      CaptureSettingsProvider flashSettings,
      FeedbackController wipeoutSetup,
      InteractionLoggerImpl cameraLogger,
      ProcessorPipelines processorPipelines,
      MediaStoreDataSourceImpl imageSaver,
      ShotLoggerFactory shotLoggerFactory,
      PreviewManager previewManager,
      UiShimLayer nightTaskRunner,
      NightModeCaptureContext nightModeContext) {
    this.shotDependencies = shotDependencies;
    this.cameraUi = taskRunner;
    this.processingService = processingService;
    this.executor = sharedExecutor;
    this.capabilitiesProvider = flashSettings;
    this.processorPipelines = processorPipelines;
    this.previewManager = previewManager;
    this.nightModeContext = nightModeContext;
    this.stageFactory = stageFactory;
    this.shotLoggerFactory = shotLoggerFactory;
    this.bitmapCache = bitmapCache;
  }

  /**
   * Takes the picture (PipelineManagerImpl.requestPictureCapture): the camera is held for it while
   * it is taken, then the shot is saved to its input source's target and processed; the thumbnail
   * is made from the captured frame, or from the final image when that fails.
   */
  @Override
  public final ktv<ProcessingResult> process(PreCaptureProperty property) {
    ShotLogger shotLogger = shotLoggerFactory.create(property);
    CaptureRequest request = new CaptureRequest(List.of(), Map.of(), null);
    ShotInputSource input = stageFactory.createStage(property);
    // The screen waits on a foreground shot from its precapture until NO_FOREGROUND_SHOT comes with its id.
    if (!isBackgroundShot(property)) {
      FailureLogger2.logOnFailure(processingService.upsertPrecaptureStatus(property.shotId), "Failed to update the capture status.");
    }
    ktv<ProcessingResult> result = jxr.d(kug.p(null))
        .i(new PictureCaptureFunction(this, request, property, shotLogger), executor)
        .a(Exception.class, new ForegroundCancellationHandler(this, request), executor)
        .i(new PictureCaptureFunction(this, shotLogger, property, request), executor)
        .b()
        .h(captured -> {
              ShotData shotData = (ShotData) captured;
              ktv<ImageData> imageData = input.getSaveTarget();
              jxr<ImageData> imageDataInput = jxr.d(imageData);
              jxr<ShotData> frameDataInput = jxr.d(kug.p(shotData));
              ktv<ProcessingResult> processing = jxt.f(imageData).h(
                  new PipelineAttemptFunction(this, property, shotData, shotLogger, isBackgroundShot(property), input), executor);
              return jxr.j(imageDataInput, frameDataInput)
                  .a(new PipelineResultFunction(this, imageDataInput, frameDataInput, shotLogger, property), executor).b()
                  .e(Exception.class, new ThumbnailFailureFallback(this, imageData, shotLogger, shotData, property), executor)
                  .h(new DeferredVoidHandler(this, processing, !isBackgroundShot(property)), executor);
            }, executor)
        .e(Exception.class, new PipelineCleanupOnFailure(this, property), executor);
    // Once the shot's thumbnail and processing are done, either way, it is no longer in processing.
    result.addListener(() -> bitmapCache.remove(property.shotId), executor);
    return result;
  }

  /** A shot that the screen does not wait on: neither a capture intent's nor a night shot. */
  public static boolean isBackgroundShot(PreCaptureProperty property) {
    return !property.isCaptureIntent
        && !CaptureModeUtil.isNightMode(property.cameraMode, property.nightMode);
  }

  public final void updateStatus(CaptureStatus status) {
    FailureLogger2.logOnFailure(processingService.upsertStatus(status), "Failed to update the capture status.");
  }

  /** Drops the shot's progress; a foreground shot also gives the screen back. */
  public final void onShotEnded(PreCaptureProperty property) {
    processingService.removeProgress(property.shotId);
    if (!isBackgroundShot(property)) {
      updateStatus(CaptureStatus.NO_FOREGROUND_SHOT);
    }
  }

  /**
   * Runs the captured shot through its pipeline. The result carries the processed bitmap and the
   * intent's URI; the shot's logger gets the outcome; a failure is recorded and, for a foreground
   * shot, told to foregroundState.
   */
  public final ktv<ProcessingResult> processShot(
      PreCaptureProperty property, ShotData shotData, ShotLogger shotLogger, ImageData imageData,
      boolean foreground) {
    ShotProcessor2 shot =
        new ShotProcessor2(
            shotDependencies.mediaFileProvider.get(),
            shotDependencies.executorProvider.get(),
            shotDependencies.pipelineDataServiceProvider.get(),
            shotDependencies.processingProvider.get(),
            property,
            shotData);
    ImagePipeline pipeline = processorPipelines.forShot(shot);
    return jxt.f(pipeline.process(shot, imageData))
        .g(new ShotResultCallback(shot, shotLogger), executor)
        .e(Exception.class, new PipelineFailureReporter(shotLogger, shot), executor)
        .h(new PipelineSuccessFunction(this, shot, imageData), executor)
        .e(Exception.class, new PipelineErrorLogger(this, shot), executor)
        .e(Exception.class, new CameraReleaseOnError(this, foreground), executor);
  }

  /** Logs how the shot's processing ended: with its image data on success, without on failure. */
  public final void recordShotOutcome(ShotProcessor2 shot, Optional<ImageData> imageData) {
    LogHelper.log(
        logger.b(),
        "[Shot: %d] Processing %s.",
        shot.shotType,
        imageData.isPresent() ? "succeeded" : "failed",
        "com/google/android/apps/cameralite/processing/impl/PipelineManagerImpl",
        "recordShotOutcome",
        0,
        "PipelineManagerImpl.java");
  }

  /** The last foreground shot: the rotation it was taken at, and how its processing ended. */
  public static final class ForegroundShot {
    public int rotationInDegrees = -1;
    public Optional<Boolean> succeeded = Optional.empty();

    public final void onShotFinished(int rotationInDegrees) {
      this.rotationInDegrees = rotationInDegrees;
      succeeded = Optional.empty();
    }

    public final void onSuccess() {
      succeeded = Optional.of(true);
    }

    public final void onFailure() {
      succeeded = Optional.of(false);
    }
  }
}
