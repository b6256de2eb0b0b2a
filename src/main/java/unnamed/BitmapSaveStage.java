package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

/**
 * {@link ImageSaveResultFuture} that encodes a processed bitmap as a JPEG with its exif into the
 * target on the executor: the export request that {@link JpegExportCallable} carries out.
 */
public final class BitmapSaveStage implements ImageSaveResultFuture {
  public final CameraEventListener eventListener;
  public final BlockingExecutor executor;
  public final ExifInterfaceFactory exifFactory;
  public final ImageSizeEstimator sizeEstimator;
  public final PreCaptureProperty request;
  public final Optional<CaptureData> frameCapture;
  public final Bitmap bitmap;
  public final Writable target;
  public final boolean shouldNormalize;

  public BitmapSaveStage(CameraEventListener eventListener, BlockingExecutor executor,
      ExifInterfaceFactory exifFactory, ImageSizeEstimator sizeEstimator, PreCaptureProperty request,
      Optional<CaptureData> frameCapture, Bitmap bitmap, Writable target, boolean shouldNormalize) {
    this.eventListener = eventListener;
    this.executor = executor;
    this.exifFactory = exifFactory;
    this.sizeEstimator = sizeEstimator;
    this.request = request;
    this.frameCapture = frameCapture;
    this.bitmap = bitmap;
    this.target = target;
    this.shouldNormalize = shouldNormalize;
  }

  @Override
  public ListenableFuture2<ImageProcessingPipelineResult> a() {
    return CloseableFactory.submit(new JpegExportCallable(this), executor);
  }
}
