package unnamed;

import android.graphics.Bitmap;

/** A frame whose pixels are held in a bitmap. */
public final class BitmapFrame extends FrameData {
  public final Bitmap bitmap;

  public BitmapFrame(Bitmap bitmap, long timestamp) {
    super(timestamp);
    this.bitmap = bitmap;
  }
}
