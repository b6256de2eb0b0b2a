/*
 * Places an anchor handle above and to the right of a rectangle, reusing the right-side pivot and
 * rotation ranges while pointing at the middle of the top edge.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class TopAnchorView extends RightAnchorView {

    public TopAnchorView(Context context,
                         LayoutInflater layoutInflater,
                         FrameLayout parentLayout,
                         AngleCurve primaryCurve,
                         AngleCurve secondaryCurve) {
        super(context, layoutInflater, parentLayout, primaryCurve, secondaryCurve);
    }

    @Override
    public final Point computeAnchor(Rect rect, int verticalAnchorMargin) {
        // Example: rect right 300, top 50 and margin 10 give (310, 40).
        return new Point(rect.right + verticalAnchorMargin, rect.top - verticalAnchorMargin);
    }

    @Override
    public final int getLayoutId() {
        return 2131558493;
    }

    @Override
    public final Point computeEdge(Rect rect) {
        // Adding one keeps the point on the rectangle's first row of pixels, since Rect.top is
        // inclusive.
        return new Point(rect.centerX(), rect.top + 1);
    }

}
