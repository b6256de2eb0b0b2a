/*
 * Crops a bitmap to the aspect ratio of the shot's final image size and returns the result,
 * recycling the input whenever a different bitmap comes back.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapScaleFunction implements kah {
    public final PreCaptureProperty shot;

    public BitmapScaleFunction(PreCaptureProperty shot) {
        this.shot = shot;
    }

    @Override
    public final Object a(Object input) {
        PreCaptureProperty shot = this.shot;
        Bitmap bitmap = (Bitmap) input;
        float targetRatio = shot.finalImageSize.aspectRatio();
        float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
        Bitmap scaledBitmap;
        // Both ratios are folded to at least 1, so orientation drops out of the comparison: 3:4
        // and 4:3 both become 1.333.
        ratio = Math.max(ratio, 1.0f / ratio);
        targetRatio = Math.max(targetRatio, 1.0f / targetRatio);
        // A 16:9 target (1.778) is longer than a 4:3 bitmap (1.333), so this branch passes the
        // inverse ratio; the orientation flag is inverted between the two branches.
        if (targetRatio > ratio) {
            scaledBitmap = MediaUtils.cropBitmap(bitmap, 1.0f / targetRatio, bitmap.getHeight() < bitmap.getWidth());
        } else {
            scaledBitmap = MediaUtils.cropBitmap(bitmap, targetRatio, bitmap.getHeight() >= bitmap.getWidth());
        }
        // The input is recycled only when the crop made a new bitmap, because the returned bitmap
        // must stay usable.
        if (bitmap != scaledBitmap) {
            bitmap.recycle();
        }
        return scaledBitmap;
    }
}
