package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Size;

/** Sizes and bounds of the result image on the display. */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** The display's size in pixels. */
    public static Size getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Where an image of the given size stands when it is fitted, whole and centred, into the display:
     * a 1000x500 image on a 1080x1920 display gives (0, 690)-(1080, 1230).
     */
    public static Rect computeImageBounds(Size imageSize, Size displaySize) {
        float scale = Math.min(displaySize.getWidth() / (float) imageSize.getWidth(),
                displaySize.getHeight() / (float) imageSize.getHeight());
        int width = Math.round(imageSize.getWidth() * scale);
        int height = Math.round(imageSize.getHeight() * scale);
        int left = (displaySize.getWidth() - width) / 2;
        int top = (displaySize.getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * A box in the image's own pixels placed on the screen: moved by the top-left corner of the image's
     * on-screen bounds (zoom and scroll included), so that the text actions popup can sit beside it.
     */
    public static RotatedBox toNormalizedBox(RotatedBox imageBox, RectF imageOnScreen) {
        Matrix toScreen = new Matrix();
        toScreen.setTranslate(imageOnScreen.left, imageOnScreen.top);
        return RotatedBoxes.applyTransform(imageBox, toScreen);
    }
}
