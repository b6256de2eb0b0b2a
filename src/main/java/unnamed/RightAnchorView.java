/*
 * Places an anchor handle below and to the right of a rectangle, pivoting on the view's left edge
 * and pointing at the middle of the right edge. Its angle ranges drive the blended rotation in
 * updateRotation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class RightAnchorView extends RotatingAnchorView {

    public RightAnchorView(Context context,
                           LayoutInflater layoutInflater,
                           FrameLayout parentLayout,
                           AngleCurve primaryCurve,
                           AngleCurve secondaryCurve) {
        super(context, layoutInflater, parentLayout, primaryCurve, secondaryCurve);
        // Where bounds overlap, the first listed range wins: 135 blends toward 0, and -45 in the
        // secondary list blends toward 90.
        primaryRanges.add(RotationAngles.create(0, 135, 0));
        primaryRanges.add(RotationAngles.create(135, 180, 270));
        primaryRanges.add(RotationAngles.create(-180, -90, -90));
        secondaryRanges.add(RotationAngles.create(-45, 90, 90));
        secondaryRanges.add(RotationAngles.create(-180, -45, -180));
    }

    @Override
    public final int getViewWidth() {
        // Zero puts the view's left edge on the anchor and makes it the pivot.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return 2131558492;
    }

    @Override
    public Point computeEdge(Rect rect) {
        return new Point(rect.right - 1, rect.centerY());
    }

    @Override
    public Point computeAnchor(Rect rect, int verticalAnchorMargin) {
        return new Point(rect.right + verticalAnchorMargin, verticalAnchorMargin + rect.bottom);
    }
}
