/*
 * Places an anchor handle below and to the left of a rectangle, pivoting on the view's right edge.
 * It also supplies the angle ranges that updateRotation blends toward when the handle's centre
 * falls in either curve range.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class LeftAnchorView extends RotatingAnchorView {

    public LeftAnchorView(Context context,
                          LayoutInflater layoutInflater,
                          FrameLayout parentLayout,
                          AngleCurve primaryCurve,
                          AngleCurve secondaryCurve) {
        super(context, layoutInflater, parentLayout, primaryCurve, secondaryCurve);
        // Ranges are tried in order and the first match wins, so 45 degrees, which both ranges
        // contain, blends toward 180.
        primaryRanges.add(RotationAngles.create(45, 180, 180));
        primaryRanges.add(RotationAngles.create(-90, 45, -90));
        secondaryRanges.add(RotationAngles.create(-135, 0, 0));
        secondaryRanges.add(RotationAngles.create(-180, -135, -270));
        secondaryRanges.add(RotationAngles.create(90, 180, 90));
    }


    @Override
    public final Point computeAnchor(Rect rect, int verticalAnchorMargin) {
        // Example: rect left 100, bottom 200 and margin 10 give (90, 210).
        return new Point(rect.left - verticalAnchorMargin, verticalAnchorMargin + rect.bottom);
    }

    @Override
    public Point computeEdge(Rect rect) {
        return new Point(rect.left + 1, rect.centerY());
    }

    @Override
    public final int getViewWidth() {
        // Returning the full width puts the view's right edge on the anchor, because applyLayout
        // subtracts this value from the anchor x.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).width;
    }

    @Override
    public int getLayoutId() {
        return 2131558491;
    }
}
