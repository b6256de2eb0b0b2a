/*
 * Collects ShotPreviewData fields and, on build, fails with a message that names each required
 * field still unset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;

public final class ShotPreviewDataBuilder {
  public ShotPreviewDataBuilder() {
  }

  /**
   * This constructor defaults the bitmap and URI to empty; the no-argument one leaves them null,
   * and build passes them on unchecked.
   */
  public ShotPreviewDataBuilder(byte[] unused) {
    this.previewBitmap = Optional.empty();
    this.mediaUri = Optional.empty();
  }

  public final void setCaptureTimestamp(long timestamp) {
    this.captureTimestamp = timestamp;
  }

  public String mimeType;
  /**
   * Boxed so that null marks a value never set.
   */
  private Long captureTimestamp;
  private Boolean isFromNewlyTakenShot;
  private Optional previewBitmap;
  private Optional mediaUri;


  public final void setFromNewlyTakenShot(boolean newlyTakenShot) {
      isFromNewlyTakenShot = newlyTakenShot;
  }

  /**
   * Optional.of throws NullPointerException on a null argument, so a null URI or bitmap fails at
   * once.
   */
  public final void setMediaUri(Uri uri) {
      mediaUri = Optional.of(uri);
  }

  public final void setPreviewBitmap(Bitmap setPreviewBitmap) {
    previewBitmap = Optional.of(setPreviewBitmap);
  }

  /**
   * With only mimeType set, the message reads "Missing required properties: captureTimestamp
   * isFromNewlyTakenShot".
   */
  public final ShotPreviewData build() {
    String concat = "";
    if (captureTimestamp == null) {
      concat = " captureTimestamp";
    }
    if (mimeType == null) {
      concat = concat.concat(" mimeType");
    }
    if (isFromNewlyTakenShot == null) {
      concat = String.valueOf(concat).concat(" isFromNewlyTakenShot");
    }
    if (concat.isEmpty()) {
      return new ShotPreviewData(
          captureTimestamp,
          previewBitmap,
          mediaUri,
          mimeType,
          isFromNewlyTakenShot);
    }
    String valueOf = String.valueOf(concat);
    throw new IllegalStateException(
        valueOf.length() != 0
            ? "Missing required properties:".concat(valueOf)
            : new String("Missing required properties:"));
  }
}
