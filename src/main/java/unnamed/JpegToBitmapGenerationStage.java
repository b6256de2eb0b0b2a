/*
 * Generates a Bitmap from a JPEG camera image. call submits a JpegToBitmapCallable to the blocking
 * executor, and when that callable runs it reads the source, shouldFlip, sampleSize and
 * exifProvider fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import com.google.android.libraries.camera.exif.ExifInterface;

/** Generates a bitmap from a JPEG. */
public final class JpegToBitmapGenerationStage implements AsyncCallable<Bitmap> {

  public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/processing/stages/impl/JpegToBitmapGenerationStage");
  public final Provider6<ExifInterface> exifProvider;
  private final BlockingExecutor executor;
  public final CameraImage source;
  public final boolean shouldFlip;
  /**
   * Handed unchanged to decodeJpeg as its sample size.
   */
  public final int sampleSize;

  public JpegToBitmapGenerationStage(
        Provider6<ExifInterface> exifProvider, BlockingExecutor executor, CameraImage source, boolean shouldFlip, int sampleSize) {
    // Any other image format fails at construction, so the callable can assume the first plane
    // holds JPEG bytes.
    Checks.checkArgument(source.getFormat() == ImageFormat.JPEG, "Only jpeg is supported.");
    this.exifProvider = exifProvider;
    this.executor = executor;
    this.source = source;
    this.shouldFlip = shouldFlip;
    this.sampleSize = sampleSize;
  }

  @Override
  public ListenableFuture2<Bitmap> call() {
    return CloseableFactory.submit(new JpegToBitmapCallable(this), executor);
  }
}
