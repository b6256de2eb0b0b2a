package unnamed;

import android.graphics.Bitmap;

// Mutable holder for a processed bitmap.
public final class ProcessedBitmapHolder {
  /**
   * Null until assigned. Holders are mutated in place rather than replaced.
   */
  public Bitmap bitmap;
}
