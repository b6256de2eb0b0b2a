/*
 * Fetches the current capture settings, then runs three chained async functions on the blocking
 * executor: HdrModeFunction, ShotImageDataFunction and ImageProcessingFunction. Each function is
 * given the pipeline itself, and the public fields are how they reach the engine, saver, listener,
 * stores and encoder.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;

final class TimedImagePipeline implements ImagePipeline {

  public final FutureScheduler cameraEngine;
  public final FrameRequestFactory imageSaver;
  public final CameraEventListener logger;
  public final ListeningExecutor captureStore;
  public final Executor executor;
  public final ImageProcessor eventLog;
  public final ImageSaveStageFactory encoder;
  private final CaptureSettingsProvider clock;

  public TimedImagePipeline(FutureScheduler cameraEngine, FrameRequestFactory imageSaver, CameraEventListener logger, ListeningExecutor captureStore, BlockingExecutor executor, ImageProcessor eventLog, ImageSaveStageFactory encoder, CaptureSettingsProvider clock)
  {
    this.cameraEngine = cameraEngine;
    this.imageSaver = imageSaver;
    this.logger = logger;
    this.captureStore = captureStore;
    this.executor = executor;
    this.eventLog = eventLog;
    this.encoder = encoder;
    this.clock = clock;
  }

  @Override
  public final ListenableFuture2 process(Object input, Object data)
  {
    ProcessingInput issueKey = (ProcessingInput) input;
    ImageData imageData = (ImageData) data;
    // The start time is taken before the settings are requested and passed to the last function,
    // so any time it measures from this value includes every earlier step.
    long elapsedRealtime = SystemClock.elapsedRealtime();

    return FutureChain.from(clock.getCaptureSettings())
        .transformAsync(new HdrModeFunction(this, issueKey, imageData), executor)
        .transformAsync(new ShotImageDataFunction(this, issueKey, null), executor)
        .transformAsync(new ImageProcessingFunction(this, issueKey, imageData, elapsedRealtime), executor);
  }
}
