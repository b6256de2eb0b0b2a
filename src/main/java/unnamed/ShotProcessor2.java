/*
 * Per-shot state for processing, built from the capture parameters and ShotData. It keeps a
 * background executor, the pipeline data service and a ShotProgressListener wired to this shot,
 * the trace and that service. The two Optional fields and captureFinished are meant to be filled
 * in as processing goes; buildMetadata reads the Optionals and packages them with the capture
 * latency. startProcessing queues a ShotProcessingTask on the executor.
 */
package unnamed;

import com.google.googlex.gcam.base.function.FloatConsumer;

import java.util.Optional;
import java.util.concurrent.Executor;

/** A shot in processing, with its capture data, parameters and progress reporting. */
public final class ShotProcessor2 implements ProcessingInput {

  public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/apps/cameralite/processing/Shot");
  /**
   * Same upper bound that setProgress accepts.
   */
  public static final Float PROGRESS_MAX = 100F;

  /**
   * Taken from shotParams.shotId.
   */
  public final int shotType;

  public final CameraEventListener mediaStore;
  public final ShotData shotData;
  public final PreCaptureProperty shotParams;
  public final Executor executor;
  public final FloatConsumer progressListener;
  public final ProcessingPipelineDataService pipelineDataService;

  // Intermediate results which keep changing and used to compose shotLoggingMetadata
  public Optional<Long> e2eCaptureLatencyMs = Optional.empty();
  public Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult = Optional.empty();
  public boolean captureFinished = false;

  public ShotProcessor2(
      CameraEventListener mediaStore,
      ListeningExecutor backgroundTasks,
      ProcessingPipelineDataService pipelineDataService,
      TraceWrapper processingSystemTrace,
      PreCaptureProperty shotParams,
      ShotData shotData) {
    this.shotType = shotParams.shotId;
    this.mediaStore = mediaStore;
    this.shotParams = shotParams;
    this.shotData = shotData;
    this.executor = Futures2.toExecutor(backgroundTasks);
    this.pipelineDataService = pipelineDataService;
    progressListener =
        new ShotProgressListener(
            this, processingSystemTrace, pipelineDataService);
  }

  public final ShotLoggingMetadata buildMetadata() {
    ShotLoggingMetadataBuilder builder =
        ShotLoggingMetadata.newBuilder(shotData.dataCapturedTimestamp - shotParams.shutterClickElapsedTimeMs);
    Optional<Long> e2eCaptureLatencyMs = this.e2eCaptureLatencyMs;
    // The intermediate fields must hold Optional.empty(), not null, when unknown, or building
    // throws.
    if (e2eCaptureLatencyMs == null) {
      throw new NullPointerException("Null e2eCaptureLatencyMs");
    }
    builder.e2eCaptureLatencyMs = e2eCaptureLatencyMs;
    Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult = this.imageProcessingPipelineResult;
    if (imageProcessingPipelineResult == null) {
      throw new NullPointerException("Null imageProcessingPipelineResult");
    }
    builder.imageProcessingPipelineResult = imageProcessingPipelineResult;
    return builder.build();
  }

  public final void startProcessing() {
    // Processing starts on the background executor, with the task wrapped by
    // TracePropagation.propagateRunnable before queueing.
    executor.execute(TracePropagation.propagateRunnable(new ShotProcessingTask(this, null)));
  }

}
