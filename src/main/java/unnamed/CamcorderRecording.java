/*
 * Represents one camcorder recording and keeps the recorder, executors, storage tracking and
 * request data that starting, timing and stopping need. CamcorderRecordingCreator builds it.
 * StartRecordingFallback starts it by running StartRecordingCallable2 and then
 * RecordingStartVerifier on sequentialExecutor, which moves state from 1 to 2 to 3. Stopping runs
 * CamcorderRecordingStopCallback on that same executor, and duration reads are submitted there
 * too. Callers get the outcome through getResult or stopAndGetResult, while ResultCompletingCloser
 * passes a result or failure to resultSink.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * A {@link Recording} made with the camcorder recorder.
 */
public final class CamcorderRecording implements Recording<CamcorderResult> {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderRecording");

  public final ListeningExecutor backgroundExecutor;
  public final ListeningExecutor sequentialExecutor;
  public final StorageTracker sessionController;
  public final Recorder2 videoFileDescriptorWriter;
  public final CamcorderRecordingProfile sessionCache;
  public final CameraEventListener eventLogger;
  public final Executor fileDescriptorPipe;
  public final ExecutorProviders outputSurfaces;
  public final OutputManager outputSettings;
  public final StorageMonitor mediaRecorder;
  public final String recordingLabel;
  public final Closeable2 resourceHandle;
  public final VideoRequest videoRequest;
  public final CamcorderStartRecordingLoggingData captureRequest;
  /**
   * Read by ResultCompletingCloser on the background executor; volatile so that thread sees a
   * value assigned on another thread. It must be set before that closer runs.
   */
  public volatile FutureCompleter<CamcorderResult> resultSink;
  public ListenableFuture2<Void> pendingStart;
  /** Set when the stop begins (state 5); a repeated stop returns it. */
  public jxt<Void> stopFuture;
  /** The recording's status, published to statusPublisher's subscribers; the stop completes it. */
  public final RecordingStatus statusUpdate = new RecordingStatus();
  public final LensPublisher<RecordingStatus> statusPublisher = LensPublisher.create();
  private final ListenableFuture2<CamcorderResult> resultFuture;
  /**
   * Largest duration the recorder has reported so far; because it starts at zero, a recording with
   * no report yet yields Duration.ZERO.
   */
  private Duration longestDuration = Duration.ZERO;
  /**
   * 1 before start, 2 once StartRecordingCallable2 has begun starting, 3 after
   * RecordingStartVerifier confirms; each of those two steps rejects any other prior value.
   */
  public int state = 1;
  /**
   * The start time of the recording. This will get updated once start() is called.
   */
  public Instant recordingStartTime = Instant.EPOCH;

  public CamcorderRecording(
      ListeningExecutor cameraExecutor, ListeningExecutor backgroundExecutor,
      StorageTracker sessionController, StorageMonitorProviders recorder,
      CameraEventListener deviceProvider, Executor executorProvider,
      ExecutorProviders surfaceProvider,
      OutputManager settingsProvider,
      CamcorderRecordingProfile sessionProvider, Recorder2 videoFileDescriptorWriter,
      Closeable2 resourceHandle, VideoRequest videoRequest, CamcorderStartRecordingLoggingData captureRequest,
      String recordingLabel,
      Consumer<FeedbackErrorType> consumer) {
    this.backgroundExecutor = backgroundExecutor;
    this.sessionController = sessionController;
    this.eventLogger = deviceProvider;
    this.fileDescriptorPipe = executorProvider;
    this.outputSurfaces = surfaceProvider;
    this.outputSettings = settingsProvider;
    this.sessionCache = sessionProvider;
    this.videoFileDescriptorWriter = videoFileDescriptorWriter;
    this.resourceHandle = resourceHandle;
    this.videoRequest = videoRequest;
    this.captureRequest = captureRequest;
    this.recordingLabel = recordingLabel;
    // Start, stop and duration reads are all submitted to this executor, derived from the camera
    // executor, rather than to the camera executor itself.
    sequentialExecutor = ExecutorHelper.newSequentialExecutor(cameraExecutor);
    // requireNonNull makes construction fail with NullPointerException if either provider yields
    // null. The monitor gets this recording and the feedback consumer, and StartRecordingCallable2
    // later registers it with sessionController.
    mediaRecorder = new StorageMonitor(Objects.requireNonNull(recorder.storageProbeProvider.get()),
        Objects.requireNonNull(recorder.backgroundExecutorProvider.get()), this, consumer);
    resultFuture = CallbackFutures.getFuture(new CamcorderRecordingFutureAdapter(this));
  }

  @Override
  public ListenableFuture2<Duration> getDuration() {
    // Runs getRecordingDuration on sequentialExecutor, so the read joins the start and stop work
    // submitted there.
    return AsyncCalls.submit(this::getRecordingDuration, sequentialExecutor);
  }

  @Override
  public ListenableFuture2<CamcorderResult> getResult() {
    return resultFuture;
  }

  @Override
  public ListenableFuture2<Void> getCompletion() {
    // Completion here means a stop with no feedback error; the returned future is the stop
    // chain's, not the result.
    return stopRecording(null);
  }

  /**
   * Starts from an already completed future and chains CamcorderRecordingStopCallback on
   * sequentialExecutor with the given error type, which may be null. The span is attached to the
   * returned future; if building the chain throws, the span is closed and the throwable rethrown.
   */
  private ListenableFuture2<Void> stopRecording(FeedbackErrorType feedbackErrorType) {

    TraceScope trace = TraceContext.beginSpan("CamcorderRecording::stop");
    FluentFuture j;
    try {
      j =
          FutureChain.from(EmptyFutureFunction.CHAR_INSTANCE, DirectExecutor.INSTANCE)
              .then(new CamcorderRecordingStopCallback(this, feedbackErrorType, (byte[]) null),
                  sequentialExecutor)
              .toFuture();
      trace.attach(j);
    } catch (
        Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
      }
      throw th;
    }
    trace.close();
    return j;
  }

  public Duration getRecordingDuration() {
    // The recorder's value is wrapped in an Optional, converted to a Duration, and kept only if it
    // is not smaller than the maximum so far, so results never decrease. With 5 s stored, a report
    // of 3 s still returns 5 s, and a report of 7 s returns and stores 7 s.
    kao<Long> _timeDuration = videoFileDescriptorWriter.getRecordedDuration();
    Optional _optionalTimeDuration =
        (_timeDuration.b()) ? Optional.of(_timeDuration.a()) : Optional.empty();
    Optional res = _optionalTimeDuration.map(ProtoConverter.durationFromMillis);
    if (res.isPresent()) {
      Duration duration = (Duration) res.get();
      this.longestDuration = duration.compareTo(longestDuration) < 0 ? longestDuration : duration;
    }
    return longestDuration;
  }

  public ListenableFuture2<CamcorderResult> stopAndGetResult(
      FeedbackErrorType feedbackErrorType) {
    // The stop future is dropped; callers wait on resultFuture, the same future getResult hands
    // out.
    stopRecording(feedbackErrorType);
    return resultFuture;
  }
}
