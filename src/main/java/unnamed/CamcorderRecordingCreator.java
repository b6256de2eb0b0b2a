/*
 * Runs once the camera session has opened. It applies the request's duration and size limits and
 * the orientation hint to the recorder builder, builds the recorder, wraps it in a new
 * CamcorderRecording and stores that on the controller. It then waits for the output destination,
 * starts the recording through StartRecordingFallback and yields the recording through
 * RecordingStartVerifier. If the destination step fails, VideoStartFailureHandler cleans up and
 * fails the chain.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.time.Duration;
import java.util.function.Consumer;

/**
 * Configures and builds the recorder, creates the {@link CamcorderRecording} and starts it once
 * the output destination is ready.
 */
public final class CamcorderRecordingCreator implements AsyncFunction {

  public final CamcorderVideoCaptureCommand controller;
  public final VideoRequest videoRequest;
  public final CamcorderRecorderBuilder recordingOutput;
  public final OutputManager outputSettings;
  public final String recordingLabel;
  public final RecordingFileHandle sessionHandle;

  public CamcorderRecordingCreator(CamcorderVideoCaptureCommand controller,
                                   VideoRequest videoRequest,
                                   CamcorderRecorderBuilder recordingOutput,
                                   OutputManager outputSettings,
                                   String recordingLabel,
                                   RecordingFileHandle sessionHandle) {
    this.controller = controller;
    this.videoRequest = videoRequest;
    this.recordingOutput = recordingOutput;
    this.outputSettings = outputSettings;
    this.recordingLabel = recordingLabel;
    this.sessionHandle = sessionHandle;
  }

  @Override
  public ListenableFuture2 apply(Object obj) {
    final CamcorderVideoCaptureCommand controller2 = this.controller;
    VideoRequest videoRequest = this.videoRequest;
    CamcorderRecorderBuilder recordingOutput = this.recordingOutput;
    OutputManager outputSettings2 = this.outputSettings;
    String recordingLabel2 = this.recordingLabel;
    RecordingFileHandle sessionHandle2 = this.sessionHandle;
    // The input is the start-recording logging data; the cast fails for any other type, and
    // getClass rejects null with NullPointerException.
    CamcorderStartRecordingLoggingData startRecordingLoggingData =
        (CamcorderStartRecordingLoggingData) obj;
    startRecordingLoggingData.getClass();
    LogHelper.log(CamcorderVideoCaptureCommand.LOGGER.atInfo(), "Trying to start recording.",
        "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderVideoCaptureCommand",
        "lambda$createRecording$10", '\u010c', "CamcorderVideoCaptureCommand.java");
    if (videoRequest.maxVideoDuration.isPresent()) {
      // The millisecond count is narrowed to int; a limit of 60 seconds becomes 60000.
      recordingOutput.maxDurationMs = kao.g(
          (int) ((Duration) videoRequest.maxVideoDuration.get()).toMillis());
    }

    if (videoRequest.maxVideoFileSizeBytes.isPresent()) {
      recordingOutput.maxFileSize = kao.g(
          ((Long) videoRequest.maxVideoFileSizeBytes.get()).longValue());
    }

    DeviceCharacteristics deviceCharacteristics =
        controller2.mediaState.getCharacteristics(controller2.cameraSession.cameraId);
    recordingOutput.orientationHint =
        controller2.captureCallbacks.calculateSize(deviceCharacteristics, videoRequest.outputRotation);
    // This closable comes from the controller's supplier. It is separate from the file handle in
    // the sessionHandle field, held here as sessionHandle2, which is what useDestination receives.
    Closeable2 sessionHandle = controller2.sessionSupplier.get();
    Recorder2 videoRecordingOutput2;
    // If building the recorder throws, this handle is closed before rethrowing, since no recording
    // will own it.
    try {
      videoRecordingOutput2 = recordingOutput.build().recorder;
    } catch (RuntimeException e) {
      sessionHandle.close();
      throw e;
    }
    CamcorderRecordingProviders dependencies = controller2.cameraSettings;
    CamcorderRecordingProfile sessionCache = controller2.videoConfig;
    Consumer<FeedbackErrorType> startedCallback = controller2.startedCallback;
    Object obj2 = CamcorderRecording.logger;
    // Each dependency is fetched fresh from its provider and checked with getClass, so a null from
    // any provider fails here with NullPointerException before the recording is built. The
    // settings value is checked but not passed on.
    ListeningExecutor cameraExecutor = dependencies.cameraProvider.get();
    cameraExecutor.getClass();
    ListeningExecutor backgroundExecutor = dependencies.backgroundProvider.get();
    backgroundExecutor.getClass();
    dependencies.settingsProvider.get().getClass();
    StorageTracker sessionController = dependencies.sessionProvider.get();
    sessionController.getClass();
    StorageMonitorProviders recorder = dependencies.recorderProvider.get();
    recorder.getClass();
    CameraEventListener deviceProvider = dependencies.deviceProvider.get();
    deviceProvider.getClass();
    Executor executorProvider = dependencies.executorProvider.get();
    executorProvider.getClass();
    ExecutorProviders surfaceProvider = dependencies.surfaceProvider.get();
    surfaceProvider.getClass();
    sessionCache.getClass();
    videoRecordingOutput2.getClass();
    sessionHandle.getClass();
    startRecordingLoggingData.getClass();
    recordingLabel2.getClass();
    CamcorderRecording cameraState =
        new CamcorderRecording(cameraExecutor, backgroundExecutor, sessionController, recorder,
            deviceProvider, executorProvider, surfaceProvider, outputSettings2, sessionCache,
            videoRecordingOutput2, sessionHandle, videoRequest, startRecordingLoggingData,
            recordingLabel2, startedCallback);
    // Stored before the start chain runs, so that a cancelled start can find and stop this
    // recording in VideoStartFailureHandler.
    controller2.cameraState = cameraState;
    FluentFuture destinationFuture = FluentFuture.from(outputSettings2.useDestination(sessionHandle2));
    // The five-argument constructor selects the branch that logs, discards the output, reports
    // REQUEST_SUBMIT_FAILED and then fails with the original exception.
    VideoStartFailureHandler failureHandler =
        new VideoStartFailureHandler(controller2, outputSettings2, videoRequest, recordingLabel2,
            null);
    // StartRecordingFallback built with a char array starts the recording. RecordingStartVerifier
    // built without extra arguments returns the recording as the chain's value once start has
    // settled.
    return destinationFuture
        .catchingAsync(Exception.class, failureHandler, controller2.executor)
        .transformAsync(new StartRecordingFallback(cameraState, (char[]) null), controller2.executor)
        .transform(new RecordingStartVerifier(cameraState), DirectExecutor.INSTANCE);
  }
}
