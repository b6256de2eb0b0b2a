/*
 * Places an anchor handle that reuses the left-side anchor point, rotation ranges and pivot, but
 * points at the middle of the rectangle's bottom edge and inflates its own layout resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public final class BottomAnchorView extends LeftAnchorView {

    public BottomAnchorView(Context context,
                            LayoutInflater layoutInflater,
                            FrameLayout parentLayout,
                            AngleCurve primaryCurve,
                            AngleCurve secondaryCurve) {
        super(context, layoutInflater, parentLayout, primaryCurve, secondaryCurve);
    }

    @Override
    public final int getLayoutId() {
        return 2131558490;
    }

    @Override
    public final Point computeEdge(Rect rect) {
        // One pixel above the bottom keeps the point inside the rectangle, because Rect.bottom is
        // exclusive.
        return new Point(rect.centerX(), rect.bottom - 1);
    }

}
