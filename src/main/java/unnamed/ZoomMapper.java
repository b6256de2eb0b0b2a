package unnamed;

import android.graphics.RectF;

/** Places a point given as a fraction of an image into the screen rectangle where that image is drawn, zoomed. */
public final class ZoomMapper {
    private ZoomMapper() {
    }

    public static Point mapToScreen(Point fraction, RectF imageOnScreen) {
        return Point.of(
            imageOnScreen.left + fraction.x * imageOnScreen.width(),
            imageOnScreen.top + fraction.y * imageOnScreen.height());
    }
}
