/*
 * Error handler for building a thumbnail from the FrameStore. An interrupt is passed on as a
 * failure, and cancellation becomes a cancelled future. Any other exception is logged and replaced
 * by a preview built from the final image data through PipelineCaptureFallback once
 * imageDataFuture completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ThumbnailFailureFallback implements kri {
  public final CameraPipeline imageDecoder;
  public final ktv imageDataFuture;
  public final ShotLogger shotLogger;
  public final ShotData shotData;
  public final PreCaptureProperty preCaptureProperty;

  public ThumbnailFailureFallback(CameraPipeline imageDecoder, ktv imageDataFuture, ShotLogger shotLogger, ShotData shotData, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.imageDataFuture = imageDataFuture;
    this.shotLogger = shotLogger;
    this.shotData = shotData;
    this.preCaptureProperty = preCaptureProperty;
  }

  @Override
  public final ktv a(Object object) {
    CameraPipeline imageDecoder = this.imageDecoder;
    ktv imageDataFuture = this.imageDataFuture;
    ShotLogger shotLogger = this.shotLogger;
    ShotData shotData = this.shotData;
    PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
    Exception ex = (Exception) object;
    // Interruption and cancellation end the chain with no fallback; only other exceptions take the
    // final-image path.
    if (ex instanceof InterruptedException) {
      return kug.o(ex);
    }
    if (ex instanceof CancellationException) {
      return kug.n();
    }
    LogHelper.logWithCause(
            CameraPipeline.logger.d(),
            "Creating a thumbnail image from the FrameStore failed. Falling back to generating the image from the final image.",
            "com/google/android/apps/cameralite/processing/impl/PipelineManagerImpl",
            "lambda$requestPictureCapture$8", '\u011f', "PipelineManagerImpl.java", ex);
    PipelineCaptureFallback pipelineCaptureFallback = new PipelineCaptureFallback(imageDecoder, shotLogger, shotData, preCaptureProperty);
    // transformAsync runs the fallback on the pipeline executor with the ImageData from
    // imageDataFuture.
    return CloseableFactory.transformAsync(imageDataFuture, pipelineCaptureFallback, imageDecoder.executor);
  }
}
