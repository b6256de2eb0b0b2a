package unnamed;

import android.graphics.Rect;

/** A rectangle turned by angle degrees about its centre; a value, so it can key a map. */
public final class RotatedRect {
    public final Rect rect;
    public final float angle;

    public RotatedRect(Rect rect, float angle) {
        this.rect = rect;
        this.angle = angle;
    }

    /** Angles closer than a hundredth of a degree count as the same. */
    public static boolean approxEquals(float a, float b) {
        return Math.abs(a - b) < 0.01f;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RotatedRect)) {
            return false;
        }
        RotatedRect that = (RotatedRect) other;
        return rect.equals(that.rect) && approxEquals(angle, that.angle);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
