package unnamed;

import android.view.View;

/**
 * How a selection handle part bends near the left and right edges of its host view. Within
 * getThreshold() of an edge a handle is in range, and the curve value grows from 0 at the
 * threshold to 1 at the edge, so handles turn inward instead of leaving the view. The widths are
 * the part's size, extended (near an edge) and normal; scale is the view's zoom, which makes the
 * part look the same size on screen.
 */
public final class AngleCurve {
    public final int extendedWidth;
    public final int width;
    private final ViewHost host;
    public float scale = 1.0f;

    public AngleCurve(int extendedWidth, int width, ViewHost host) {
        this.extendedWidth = extendedWidth;
        this.width = width;
        this.host = host;
    }

    /** The host's width: x positions run from 0 to this. */
    public int getLimit() {
        return ((View) host).getWidth();
    }

    /** The distance from an edge at which the curve starts, in the host's zoomed coordinates. */
    public float getThreshold() {
        return extendedWidth / scale;
    }

    /** The part's width at x: the normal width, growing to the extended one at an edge. */
    public float widthAt(int x) {
        float value = inStartRange(x) ? startCurveValue(x) : inEndRange(x) ? endCurveValue(x) : 0;
        return (width + value * (extendedWidth - width)) / scale;
    }

    public boolean inStartRange(int x) {
        return x < getThreshold();
    }

    public boolean inEndRange(int x) {
        return x > getLimit() - getThreshold();
    }

    public float startCurveValue(int x) {
        return clamp((getThreshold() - x) / getThreshold());
    }

    public float endCurveValue(int x) {
        return clamp((x - (getLimit() - getThreshold())) / getThreshold());
    }

    private static float clamp(float value) {
        return Math.max(0, Math.min(1, value));
    }
}
