package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/**
 * Creates the result intent of an image capture request; when the request has no output uri, the
 * bitmap is attached inline.
 */
public final class CaptureIntentFunction implements Function2 {

  public final CaptureResultHolder options;

  public CaptureIntentFunction(CaptureResultHolder options) {
    this.options = options;
  }

  @Override
  public final Object apply(Object object) {
    CaptureResultHolder options = this.options;
    ProcessingResult photoData = (ProcessingResult) object;
    final Intent intent;
    // Bit 16 marks the output uri case, which gets an empty intent; otherwise the processed bitmap
    // must be present.
    if ((options.options.a & 16) != 0) {
      intent = new Intent();
    } else {
      Preconditions.f(
          photoData.processedBitmap.isPresent(),
          "Capture intent bitmap should be present for no-uri case");
      Bitmap bitmap =
          (Bitmap)
                  photoData
                      .processedBitmap
                      .get();
      intent = new Intent("inline-data");
      intent.putExtra("data", bitmap);
    }
    return intent;
  }
}
