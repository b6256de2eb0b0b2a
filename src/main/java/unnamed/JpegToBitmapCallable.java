/*
 * Decodes a JpegToBitmapGenerationStage's JPEG image into a Bitmap. It feeds the first plane's
 * bytes to an EXIF object, normalizes the orientation when flipping, and falls back to orientation
 * 1 when the tag is unset. It then decodes with the stage's sample size and logs the time taken,
 * the orientation and the flip flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;

public final class JpegToBitmapCallable implements Callable<Bitmap> {

  public final JpegToBitmapGenerationStage stage;

  public JpegToBitmapCallable(JpegToBitmapGenerationStage stage) {
    this.stage = stage;
  }

  @Override
  public Bitmap call() throws IOException {
    JpegToBitmapGenerationStage stage = this.stage;
    long startTimeMs = SystemClock.elapsedRealtime();

    List<PlaneData> planes = stage.source.planes();
    // Duplicating keeps position changes here off the image's own plane buffer, while the bytes
    // themselves are shared.
    ByteBuffer buffer = planes.get(/* index= */ 0).buffer.duplicate();
    buffer.position(0);
    ExifInterface exifInterface = stage.exifProvider.get();
    // The slice starts at position 0, so the EXIF object sees the whole JPEG.
    exifInterface.p(ByteBufferStreams.toInputStream(buffer.slice()));
    // The position is set back to 0 so decodeJpeg also reads from the start of the data.
    buffer.position(0);
    if (stage.shouldFlip) {
      ExifInterfaceFactory.normalizeOrientation(exifInterface);
    }
    Integer orientation =
        exifInterface.j(ExifInterface.j);
    if (ExifInterfaceFactory.isOrientationUnset(orientation)) {
      // 1 is the EXIF value for normal, unrotated orientation, so decoding then applies no
      // rotation.
      orientation = 1;
    }
    Bitmap bitmap = MediaUtils.decodeJpeg(buffer, stage.sampleSize, orientation, stage.shouldFlip);
    long endTimeMs = SystemClock.elapsedRealtime();
    JpegToBitmapGenerationStage.logger
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/cameralite/processing/stages/impl/JpegToBitmapGenerationStage",
            "lambda$call$0",
            81,
            "JpegToBitmapGenerationStage.java")
        .log(
            "[JpegToBitmap] Time = %d ms, orientation = %d, shouldFlip = %s",
            endTimeMs - startTimeMs, orientation, stage.shouldFlip);
    return bitmap;
  }
}
