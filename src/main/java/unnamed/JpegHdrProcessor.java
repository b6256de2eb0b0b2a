/*
 * Processes a shot holding exactly one JPEG capture. It checks the frame set, takes a start time,
 * submits a PortraitRetouchTask on the executor, and chains CaptureLatencyRecorder to give that
 * start time to the metrics once the result arrives.
 */
package unnamed;

import android.os.SystemClock;

/** Processes a single JPEG capture. */
public final class JpegHdrProcessor implements HdrProcessor {

  public final ImageProcessor imageProcessor;
  public final BlockingExecutor executor;
  public final ActivityContext metrics;

  public JpegHdrProcessor(
      ImageProcessor imageProcessor, BlockingExecutor executor, ActivityContext metrics) {
    this.imageProcessor = imageProcessor;
    this.executor = executor;
    this.metrics = metrics;
  }

  @Override
  public final ListenableFuture2<ProcessedImageData> multiShotFrameSet(ProcessingInput request) {
    ShotProcessor2 runnable = (ShotProcessor2) request;
    // Image data must be present before it is read on the next line; 256 is the JPEG value of
    // Android's ImageFormat, and exactly one frame is allowed.
    Preconditions.checkArgument(runnable.shotData.imageData.isPresent());
    Preconditions.f(
        ((CaptureData) ((FrameStoreHandle) runnable.shotData.imageData.get()).get(0)).image.getFormat()
            == 256,
        "Only JPEG ImageFormat is supported");
    Preconditions.f(runnable.shotData.imageData.isPresent(), "data not present");
    Preconditions.f(
        ((FrameStoreHandle) runnable.shotData.imageData.get()).size() == 1, "Can only have one jpeg frame");
    // The start time is taken after the checks and before submitting, so it covers the whole
    // retouch chain.
    long startTime = SystemClock.elapsedRealtime();
    FrameStoreHandle captures = (FrameStoreHandle) runnable.shotData.imageData.get();
    PreCaptureProperty options = runnable.shotParams;
    // Records the processing latency once the result is available.
    return AsyncCalls.submitAsync(
            new PortraitRetouchTask(this, captures, options, request),
            executor)
        .g(new CaptureLatencyRecorder(this, startTime), executor);
  }
}
