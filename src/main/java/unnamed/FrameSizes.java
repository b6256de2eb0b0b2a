/*
 * Returns the width and height of a BitmapFrame's bitmap as a Size2. A frame that is neither a
 * BitmapFrame nor a BitmapSnapshot raises InvalidStateException.
 */
package unnamed;

import android.graphics.Bitmap;

public class FrameSizes
{
    public static final Size2 getFrameSize(final FrameData frameData) {
        if (frameData instanceof BitmapSnapshot) {
            final Bitmap bitmap = ((BitmapSnapshot)frameData).bitmap;
            throw null;
        }
        if (!(frameData instanceof BitmapFrame)) {
            throw new InvalidStateException();
        }
        return new Size2(((BitmapFrame)frameData).bitmap.getWidth(), ((BitmapFrame)frameData).bitmap.getHeight());
    }
}
