/*
 * Starts a camcorder recording. startRecording2 builds an OutputManager from the injected
 * providers, opens its destination on the executor, and chains a failure handler and the recording
 * setup onto that future. openCameraSession and captureAfterSession form a failure-report path:
 * they turn the frameServerCallbacks result into logging data with CaptureMetadataBuilder, then
 * hand it to FailureEventReporter with the storage location, recording id and error reason. Every
 * stage of these futures runs on the executor field.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Capture command that starts a camcorder video recording. */
public final class CamcorderVideoCaptureCommand
    implements Recorder<CamcorderResult> {

  public static final kju LOGGER =
      kju.h(
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderVideoCaptureCommand");
  public final ktz executor;
  public final CamcorderRecordingProviders cameraSettings;
  public final CameraEventListener resultSink;
  public final Consumer<FeedbackErrorType> startedCallback;
  private final OutputManagerProviders frameServerProvider;
  public CamcorderRecording cameraState;
  public final CorrectingCharacteristicsProvider mediaState;
  public final Supplier<Closeable2> sessionSupplier;
  private final CaptureResultSource frameServerCallbacks;
  public final CamcorderRecordingProfile videoConfig;
  public final Camera2 cameraSession;
  public final FrameSizeCalculator captureCallbacks;
  private final CamcorderPrototype videoConfigHolder;

  /**
   * Takes every dependency directly, including the orientation helper that the other constructor
   * fixes to CaptureCallbackDefaults.DEFAULT.
   */
  public CamcorderVideoCaptureCommand(
      ktz executor,
      CamcorderRecordingProviders cameraSettings,
      CameraEventListener resultSink,
      OutputManagerProviders frameServerProvider,
      CorrectingCharacteristicsProvider mediaState,
      Camera2 cameraSession,
      CamcorderRecordingProfile videoConfig,
      CamcorderPrototype videoConfigHolder,
      CaptureResultSource frameServerCallbacks,
      Supplier<Closeable2> sessionSupplier,
      Consumer<FeedbackErrorType> startedCallback,
      FrameSizeCalculator captureCallbacks) {
    this.executor = executor;
    this.cameraSettings = cameraSettings;
    this.resultSink = resultSink;
    this.frameServerProvider = frameServerProvider;
    this.mediaState = mediaState;
    this.cameraSession = cameraSession;
    this.videoConfig = videoConfig;
    this.videoConfigHolder = videoConfigHolder;
    this.sessionSupplier = sessionSupplier;
    this.frameServerCallbacks = frameServerCallbacks;
    this.startedCallback = startedCallback;
    this.captureCallbacks = captureCallbacks;
  }

  /**
   * Creates the command from the camera's internal configuration, which must hold a video
   * recording profile.
   */
  public CamcorderVideoCaptureCommand(
      ktz executor,
      CamcorderRecordingProviders cameraSettings,
      CameraEventListener resultSink,
      OutputManagerProviders frameServerProvider,
      CorrectingCharacteristicsProvider mediaState,
      CameraInternalConfig internalConfig,
      CamcorderPrototype videoConfigHolder,
      CaptureResultSource frameServerCallbacks,
      Supplier<Closeable2> sessionSupplier,
      Consumer<FeedbackErrorType> startedCallback) {
    this.executor = executor;
    this.cameraSettings = cameraSettings;
    this.resultSink = resultSink;
    this.frameServerProvider = frameServerProvider;
    this.mediaState = mediaState;

    cameraSession = internalConfig.initializationParameters.camera;
    // Fails construction when the configuration has no video recording profile, so the get() below
    // never runs on an empty value.
    kbg.q(
        internalConfig.videoRecordingProfile.isPresent(),
        "This capture command can only be used when the camera is in a video configuration.");
    videoConfig = (CamcorderRecordingProfile) internalConfig.videoRecordingProfile.get();
    this.videoConfigHolder = videoConfigHolder;

    this.sessionSupplier = sessionSupplier;
    this.frameServerCallbacks = frameServerCallbacks;

    this.startedCallback = startedCallback;
    this.captureCallbacks = CaptureCallbackDefaults.DEFAULT;
  }

  public jxt<CamcorderStartRecordingLoggingData> openCameraSession(
      VideoRequest videoRequest) {
    // An Exception in the frame-server result goes to FLOAT_ARRAY_1D_TRANSFORM.
    // CaptureMetadataBuilder then combines the outcome with the request into the logging data.
    // Both stages run on executor.
    return jxt.f(frameServerCallbacks.getResult())
        .d(Exception.class, CameraStackFunctions.FLOAT_ARRAY_1D_TRANSFORM, executor)
        .g(new CaptureMetadataBuilder(this, videoRequest), executor);
  }

  /** Reports a failed recording with the given error reason. */
  public ktv<Void> captureAfterSession(
    VideoRequest videoRequest,
    OutputManager outputManager,
    String videoRecordingId,
      CamcorderErrorReason errorReason) {
    // Only the storage location is taken from the output manager. The reporter receives it
    // together with the recording id and reason once the logging data is ready.
    StorageType storageType = outputManager.storageLocation;

    return openCameraSession(videoRequest)
      .h(
        new FailureEventReporter(this, storageType, videoRecordingId, errorReason),
        executor);
  }

  @Override
  public ksh<Recording<CamcorderResult>> startRecording2(VideoRequest videoRequest) {
    try (TraceScope trace = TraceContext.n("CamcorderVideoCaptureCommand::startRecording")) {
      // Each call gets its own id, and the same id goes to both failure handlers and to
      // RecordingFileFunction, which ties reports to this recording.
      String videoRecordingId = UUID.randomUUID().toString();

      CamcorderRecorderBuilder recordingMetadata =
          GestureUtils.toResult(videoConfigHolder);
      OutputManager fileStore;

      {
        // Every provider value is checked with requireNonNull, so a provider that returns null
        // fails here with a NullPointerException before any destination is opened.
        OutputManagerProviders outputManagerProviders = this.frameServerProvider;
        ListeningExecutor backgroundExecutor =
            Objects.requireNonNull(outputManagerProviders.backgroundExecutorProvider.get());
        OutputManagerConfig managerConfig =
            Objects.requireNonNull(outputManagerProviders.managerConfigProvider.get());
        NewMediaBroadcaster broadcaster =
            Objects.requireNonNull(outputManagerProviders.broadcasterProvider.get());
        ImageSizeEstimator imageFileStore =
            Objects.requireNonNull(outputManagerProviders.videoFileStoreProvider.get());
        Objects.requireNonNull(outputManagerProviders.destinationFactoryProvider.a());
        CameraId cameraId = this.cameraSession.cameraId;
        CamcorderRecordingProfile videoConfig = this.videoConfig;
        Objects.requireNonNull(cameraId);
        Objects.requireNonNull(videoConfig);
        // A new OutputManager is built for each call around this request, camera id and profile,
        // and every later stage of this call uses that same instance.
        fileStore = new OutputManager(backgroundExecutor, managerConfig, broadcaster, imageFileStore, videoRequest, cameraId, videoConfig);
      }

      // Opening the destination runs on executor. An Exception there goes to the first
      // VideoStartFailureHandler; on success RecordingFileFunction continues with the metadata,
      // request, id and the same file store.
      jxt startRecordingFuture =
          kmc.u(fileStore::openDestination, executor)
              .e(
                  Exception.class,
                  new VideoStartFailureHandler(this, videoRequest, fileStore, videoRecordingId),
                  executor)
              .h(
                  new RecordingFileFunction(
                      this, recordingMetadata, videoRequest, videoRecordingId, fileStore),
                  executor);

      // A second handler is attached to the start future itself, and its own failure is only
      // logged. The two handlers take fileStore and videoRequest in swapped order, which selects
      // different constructors, so keep each order as it is.
      FailureLogger2.logOnFailure(
          startRecordingFuture.e(
              Exception.class,
              new VideoStartFailureHandler(
                  this, fileStore, videoRequest, videoRecordingId),
              executor),
          "Cleanup after a cancelled startRecording() failed.");

      // The trace is attached to the future before the try block closes the scope on return.
      trace.attach(startRecordingFuture);
      return ksh.f(startRecordingFuture);
    }
  }
}
