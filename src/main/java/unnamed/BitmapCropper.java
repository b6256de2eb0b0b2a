/*
 * Holds a lazily created cropper tied to a component scope, and offers a static crop that cuts a
 * centred region out of a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCropper implements NetworkInfoHolder {
    public final LazyValue lazyCropper;

    public BitmapCropper(MultiComponentScope component) {
        this.lazyCropper = Lazies.createLazy(2, new ComponentInitializer(component, (byte[]) null));
    }

    public static final Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        int boundsWidth = bitmap.getWidth();
        int boundsHeight = bitmap.getHeight();
        // The offsets split the leftover width and height evenly. For example, a 100x60 bitmap
        // cropped to 80x40 starts at x 10 and y 10, and integer division drops any odd leftover
        // pixel.
        Number x = (boundsWidth - width) / 2;
        Number y = (boundsHeight - height) / 2;
        return Bitmap.createBitmap(bitmap, x.intValue(), y.intValue(), width, height);
    }
}
