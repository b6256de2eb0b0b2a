package unnamed;

import android.graphics.Bitmap;

/** What ImageProcessor3 gives when the lens processed a frame: the bitmap it drew. */
public final class BitmapResult extends EmptyBase {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
