/*
 * Saves a BitmapSaveStage's bitmap as a full-quality JPEG with EXIF to the stage's target,
 * counting the bytes written. Afterwards it records a size estimate and the elapsed time, and
 * returns the bitmap's resolution. EXIF comes from the frame capture when one is present, and
 * otherwise from the request alone at zero rotation; both paths use an empty tag filter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class JpegExportCallable implements Callable<ImageProcessingPipelineResult> {
  public final BitmapSaveStage request;

  public JpegExportCallable(BitmapSaveStage request) {
    this.request = request;
  }

  @Override
  public ImageProcessingPipelineResult call() throws IOException {
    long startTime = SystemClock.elapsedRealtime();
    ExifInterface exifInterface;
    if (request.frameCapture.isPresent()) {
      exifInterface =
          request
              .exifFactory
              .createExifInterface(
                  request.request,
                  request.frameCapture.get(),
                  /* width= */ request.bitmap.getWidth(),
                  /* height= */ request.bitmap.getHeight(),
                  /* exifTagsFilter= */ (kfe<HdrProcessingKey, String>)
                      (kfe) kfe.EMPTY);
    } else {
      // Without capture data the source is Optional.empty and the orientation is fixed at
      // CLOCKWISE_0.
      exifInterface =
          request
              .exifFactory
              .buildExifInterface(
                  request.request,
                  Optional.empty(),
                  DeviceOrientation.CLOCKWISE_0,
                  /* width= */ request.bitmap.getWidth(),
                  /* height= */ request.bitmap.getHeight(),
                  (kfe<HdrProcessingKey, String>)
                      (kfe) kfe.EMPTY);
    }
    // Normalization applies to either EXIF path when the stage asks for it.
    if (request.shouldNormalize) {
      ExifInterfaceFactory.normalizeOrientation(exifInterface);
    }

    long sizeInBytes;
    try (OutputStream os = request.target.openOutputStream()) {
      // A null stream from the target becomes IllegalArgumentException; try-with-resources does
      // not call close on a null resource.
      if (os == null) {
        throw new IllegalArgumentException("Argument is null");
      }
      // The counter wraps the target stream and the stream from f wraps the counter, so the count
      // covers every byte f passes down, including any EXIF it adds. The streams close innermost
      // first.
      try (ByteCountingOutputStream countingOutputStream = new ByteCountingOutputStream(os)) {
        try (OutputStream imageOutputStream = exifInterface.f(countingOutputStream)) {
          // Quality 100 is the top of the 0 to 100 scale.
          request.bitmap.compress(Bitmap.CompressFormat.JPEG, /* quality= */ 100, imageOutputStream);
        }
        countingOutputStream.flush();
        // Read after the inner stream has been closed, so the count includes everything written
        // through it.
        sizeInBytes = countingOutputStream.count;
      }
    }
    request
        .sizeEstimator
        .recordSizeEstimate(
            request.target,
            WriteResult.of(sizeInBytes, Size2.of(
                request.bitmap.getWidth(), request.bitmap.getHeight())));

    request.eventListener.setElapsedMillis(startTime);
    ImageProcessingPipelineResultBuilder resultBuilder =
        ImageProcessingPipelineResult.builder();
    resultBuilder.setResolution(new Size2(
        request.bitmap.getWidth(), request.bitmap.getHeight()));
    return resultBuilder.build();
  }
}
