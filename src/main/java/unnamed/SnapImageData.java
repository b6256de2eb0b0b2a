/*
 * Closeable holder for a snap bitmap that ShotData.close closes; equality, hash and text all
 * follow the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Holds the snap image bitmap.
 */
public final class SnapImageData implements Closeable2 {

  /** The {@link Bitmap} of the snap image. */
  public Bitmap processedImageBitmap;

  /**
   * Leaves the bitmap null; close, equals and hashCode need it set.
   */
  public SnapImageData() {}

  public SnapImageData(Bitmap processedImageBitmap) {
    this.processedImageBitmap = processedImageBitmap;
  }

  @Override
  public final void close() {
    // After recycle, the bitmap's pixel memory is released and it must not be drawn or read again.
    processedImageBitmap.recycle();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnapImageData) {
      SnapImageData that = (SnapImageData) o;
      return processedImageBitmap.equals(that.processedImageBitmap);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return processedImageBitmap.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "SnapImageData{processedImageBitmap=" + processedImageBitmap + "}";
  }
}
