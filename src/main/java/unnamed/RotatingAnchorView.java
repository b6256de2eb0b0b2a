/*
 * Positions and rotates an inflated handle view around a rectangle, with each subclass choosing
 * the anchor point, the edge point it points at and the pivot x. applyLayout rotates both points
 * with the rectangle, stores the edge offset and the rotation, sets the view's margins, then calls
 * updateRotation. updateRotation blends the rotation toward preset targets when the handle's
 * centre lies in a curve range. getBounds, isTouchInside and getViewOrigin read the margins,
 * offset and scale left by layout, and visibility gates the first two.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * An anchor view that is rotated and placed relative to a rectangle.
 */
public abstract class RotatingAnchorView {

    /**
     * Vector from the anchor to the pointed-to edge point, both already rotated; set by
     * applyLayout and added back in getViewOrigin.
     */
    protected final Point offset = new Point();
    /**
     * Changed only through setAnchorPoint and read by computeAnimatedPosition.
     */
    protected final Point anchor = new Point();
    /**
     * Extra touch padding on each side; zero when the handle already meets the minimum size.
     */
    protected final int margin;
    protected final ArrayList<RotationAngles> primaryRanges = new ArrayList<>();
    protected final ArrayList<RotationAngles> secondaryRanges = new ArrayList<>();
    /**
     * Starts false, matching the GONE state set in the constructor; gates getBounds and
     * isTouchInside.
     */
    private boolean visible;

    protected final AngleCurve primaryCurve;
    protected final AngleCurve secondaryCurve;

    public final View view;
    /**
     * Scale of the screen coordinates; its inverse shrinks the rotated centre offset and the
     * reported bounds.
     */
    public float scale = 1.0f;

    /**
     * Base angle from the last applyLayout, before updateRotation blends it.
     */
    protected float rotation;

    public RotatingAnchorView(Context context,
                              LayoutInflater layoutInflater,
                              FrameLayout parentLayout,
                              AngleCurve primaryCurve,
                              AngleCurve secondaryCurve) {
        // getLayoutId runs here, during the superclass constructor, so overrides must not read
        // subclass fields.
        view = layoutInflater.inflate(getLayoutId(), null);
        parentLayout.addView(view);
        view.setVisibility(View.GONE);
        this.primaryCurve = primaryCurve;
        this.secondaryCurve = secondaryCurve;

        // If the defined handle size is less than minimum touch size,
        // make the touch area up to that size.
        Resources resources = context.getResources();
        int aSize = resources.getDimensionPixelSize(2131165692);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(aSize, aSize);
        view.setLayoutParams(params);
        int minSize = resources.getDimensionPixelSize(2131165656);
        // Example: size 30 and minimum 48 give (48 - 30) / 2 = 9 pixels of padding per side.
        this.margin = (params.width < minSize) ? (minSize - params.width) / 2 : 0;

    }

    /**
     * Gets the layout ID associated with this view.
     */
    public abstract int getLayoutId();

    /**
     * Finds the view centre in parent coordinates. The half-size point is rotated, then scaled by
     * 1 / scale, about the pivot (getViewWidth(), 0), and then shifted by the margins. Example
     * with pivot (0, 0), size 30, rotation 90, scale 1 and margins (100, 200): (15, 15) maps to
     * (-15, 15), giving (85, 215).
     */
    final Point computeRotatedCenter(float viewRotation) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        float[] origin = new float[]{params.width / 2f, params.height / 2f};
        Matrix m = new Matrix();
        m.setRotate(viewRotation, getViewWidth(), 0);
        float invertedScale = 1f / scale;
        // Compensate for the scale of the screen coordinates.
        m.postScale(invertedScale, invertedScale, getViewWidth(), 0);
        m.mapPoints(origin);
        return new Point((int) origin[0] + params.leftMargin, (int) origin[1] + params.topMargin);
    }

    final void setAnchorPoint(Point anchorPoint) {
        // Copies the coordinates, so later changes to the argument do not move the anchor.
        anchor.set(anchorPoint.x, anchorPoint.y);
    }

    /**
     * The result y is anchor.y plus animationPosition. When animationAngleDeg is in the secondary
     * start range, x first moves from anchor.x toward min(-threshold, anchor.x) by
     * startCurveValue. Example: anchor.x 50, threshold 20 and factor 0.5 give 50 + 0.5 * (-70) =
     * 15 before animationAngleDeg is added. The end range moves x toward max(threshold, anchor.x)
     * instead, which changes nothing when anchor.x is already at or past the threshold.
     */
    final void computeAnimatedPosition(Point result, int animationAngleDeg, int animationPosition) {
        int x = anchor.x + animationAngleDeg;
        int y = anchor.y;
        x = knw.f(x, 0, secondaryCurve.getLimit());
        y += animationPosition;
        result.set(x, y);
        if (secondaryCurve.inStartRange(animationAngleDeg)) {
            float clampedEnd = Math.min(-secondaryCurve.getThreshold(), anchor.x);
            float startX = anchor.x;
            startX += secondaryCurve.startCurveValue(animationAngleDeg) * (clampedEnd - startX);
            x = knw.f((int) startX + animationAngleDeg, 0, secondaryCurve.getLimit());
            result.set(x, result.y);
        } else if (secondaryCurve.inEndRange(animationAngleDeg)) {
            float clampedEnd = Math.max(secondaryCurve.getThreshold(), anchor.x);
            float startX = anchor.x;
            startX += secondaryCurve.endCurveValue(animationAngleDeg) * (clampedEnd - startX);
            x = knw.f((int) startX + animationAngleDeg, 0, secondaryCurve.getLimit());
            result.set(x, result.y);
        }
    }

    /**
     * Example for the right-side handle: rect (0, 0, 100, 50), margin 10 and angle 0 give anchor
     * (110, 60), edge (99, 25), offset (-11, -35) and margins (110, 60).
     */
    final void applyLayout(LayoutState layout, int verticalAnchorMargin) {
        Rect rect = layout.rotatedRect.rect;
        float angle = layout.rotatedRect.angle;
        Point anchorPoint = computeAnchor(rect, verticalAnchorMargin);
        int anchorX = anchorPoint.x;
        int anchorY = anchorPoint.y;
        Point edgePoint = computeEdge(rect);
        int edgeX = edgePoint.x;
        int edgeY = edgePoint.y;
        // Apply rotation to anchor and edge points
        if (!RotatedRect.approxEquals(angle, 0)) {
            Matrix matrix = new Matrix();
            matrix.setRotate(angle, rect.exactCenterX(), rect.exactCenterY());
            float[] transform = new float[]{anchorX, anchorY};
            matrix.mapPoints(transform);
            anchorX = (int) Math.rint(transform[0]);
            anchorY = (int) Math.rint(transform[1]);
            transform[0] = edgeX;
            transform[1] = edgeY;
            matrix.mapPoints(transform);
            edgeX = (int) Math.rint(transform[0]);
            edgeY = (int) Math.rint(transform[1]);
        }
        offset.set(edgeX - anchorX, edgeY - anchorY);
        rotation = angle;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Subtracting the pivot x puts the view's pivot column on the anchor.
        params.leftMargin = anchorX - getViewWidth();
        params.topMargin = anchorY;
        view.setRotation(angle);
        view.requestLayout();
        // updateRotation starts again from the rotation stored above and may replace the raw angle
        // just set on the view.
        updateRotation();
    }

    /**
     * Gets the point location of the anchor of the view, given the bounds of the view.
     */
    public abstract Point computeAnchor(Rect boundsRect, int verticalAnchorMargin);

    /**
     * Gets the x coordinate, within the view, of the point that is placed at the anchor and
     * used as the rotation pivot.
     */
    public abstract int getViewWidth();

    /**
     * Gets the point on the rectangle's edge that this view points to, before rotation.
     */
    public abstract Point computeEdge(Rect selectionRect);

    /**
     * Computes the rectangular view bounds of the entire view, onscreen, in this anchor view's
     * current position.
     */
    public final Files<Rect> getBounds() {
        // A hidden handle returns rxx.a instead of a rectangle.
        if (!visible) {
            return (Files<Rect>) (Files) rxx.a;
        }
        Point center = computeRotatedCenter(view.getRotation());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // The box is axis-aligned around the rotated centre and sized from the layout size plus
        // margin, whatever the rotation. Example: width 30, margin 9 and scale 1 give a half-width
        // of 24.
        int halfWidth = (int) ((params.width / 2f + margin) / scale);
        int halfHeight = (int) ((params.height / 2f + margin) / scale);
        return Files.of(new Rect(center.x - halfWidth,
                center.y - halfHeight,
                center.x + halfWidth,
                center.y + halfHeight));
    }

    /**
     * Determines if overlap exists between the given x,y pixel (e.g. typically,
     * the touch point) and the given view on the screen.
     */
    public final boolean isTouchInside(int touchX, int touchY) {
        if (!visible) {
            return false;
        }
        View handleView = view;
        int over = margin;
        Rect drawingRect;
        Rect hitRect;
        boolean isTouchInside = false;
        // isShown also requires every ancestor to be visible, so a handle under a hidden parent
        // never reports a hit.
        if (handleView.isShown()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) handleView.getLayoutParams();
            drawingRect = new Rect();
            handleView.getDrawingRect(drawingRect);
            // The hit area is the drawing rect moved by the margins and grown by margin on each
            // side. With margin 9 and width 30 it spans leftMargin - 9 to leftMargin + 39.
            hitRect = new Rect(drawingRect.left + params.leftMargin - over,
                    drawingRect.top + params.topMargin - over,
                    drawingRect.right + params.leftMargin + over,
                    drawingRect.bottom + params.topMargin + over);
            Matrix m = new Matrix();
            // The inverted view transform carries the touch back into the unrotated frame,
            // measured from the view's top-left margins, so an axis-aligned test works.
            handleView.getMatrix().invert(m);
            float[] transformed = new float[]{touchX - params.leftMargin, touchY - params.topMargin};
            m.mapPoints(transformed);
            touchX = (int) (transformed[0] + params.leftMargin);
            touchY = (int) (transformed[1] + params.topMargin);
            // Points on the edges count as inside.
            if (touchX >= hitRect.left && touchX <= hitRect.right && touchY >= hitRect.top && touchY <= hitRect.bottom) {
                isTouchInside = true;
            }
        }
        return isTouchInside;
    }

    /**
     * Gets the pointed-to edge point, relative to the given position.
     */
    public final Point getOffsetPosition(int x, int y) {
        // Example: origin (99, 25) and position (90, 20) give (9, 5).
        Point viewOrigin = new Point();
        getViewOrigin(viewOrigin);
        return new Point(viewOrigin.x - x, viewOrigin.y - y);
    }

    /**
     * Gets the edge point that this view points to, from its current layout params.
     */
    public final void getViewOrigin(Point result) {
        // leftMargin plus the pivot x is the anchor x, and topMargin is the anchor y. Adding
        // offset therefore recovers the rotated edge point from the last applyLayout, e.g. (110 -
        // 11, 60 - 35) = (99, 25).
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        int x = getViewWidth();
        x = x + params.leftMargin;
        x = x + offset.x;
        result.x = x;
        result.y = params.topMargin + offset.y;
    }

    /**
     * Sets the visibility of the anchor.
     */
    public final void setVisible(boolean visible) {
        // Equal values return early, so the view's visibility is set only on a real change.
        if (this.visible == visible) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.visible = visible;
    }

    /**
     * Instantly updates the rotation of this view.
     */
    public final void updateRotation() {
        // Blending starts from the base rotation on each call, so repeated calls do not compound.
        view.setRotation(rotation);
        // The centre is measured at the base rotation, and its x chooses the curve range.
        Point p = computeRotatedCenter(rotation);
        if (primaryCurve.inStartRange(p.x)) {
            // The start range uses primaryRanges and the end range uses secondaryRanges, both
            // weighted by primaryCurve. The first range containing the base angle wins; if none
            // does, the base angle stays. Example: rotation 60 in a [45, 180] range targeting 180
            // with factor 0.5 becomes 60 + 0.5 * 120 = 120.
            for (RotationAngles ranges : primaryRanges) {
                if (rotation >= ranges.rangeStartAngle && rotation <= ranges.rangeEndAngle) {
                    view.setRotation(rotation + primaryCurve.startCurveValue(p.x) * (ranges.targetAngle - rotation));
                    break;
                }
            }
        } else if (primaryCurve.inEndRange(p.x)) {
            for (RotationAngles ranges : secondaryRanges) {
                if (rotation >= ranges.rangeStartAngle && rotation <= ranges.rangeEndAngle) {
                    view.setRotation(rotation + primaryCurve.endCurveValue(p.x) * (ranges.targetAngle - rotation));
                    break;
                }
            }
        }

    }
}
