package unnamed;

import android.util.Size;

/** Turns a point in the pixels of an image of the given size into a fraction of that image (0 to 1 on each side). */
public final class PointScaler {
    private PointScaler() {
    }

    public static Point scale(Point point, Size imageSize) {
        return Point.of(point.x / imageSize.getWidth(), point.y / imageSize.getHeight());
    }
}
