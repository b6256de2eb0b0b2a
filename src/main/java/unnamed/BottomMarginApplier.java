/*
 * Sets a view's bottom margin to the total space reserved beneath the viewfinder whenever a layout
 * adjustment is reported, then reapplies the layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginApplier implements LayoutAdjustmentCallback {
  public final View view;

  public BottomMarginApplier(View view) {
    this.view = view;
  }

  @Override
  public final void onLayoutAdjusted(LayoutAdjustment adjustment) {
    View view = this.view;
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // Example: a gap of 24 plus a bottom layout of 180 plus a mode switcher of 60 gives a 264 px
    // margin.
    params.bottomMargin =
        adjustment.gapBetweenBottomLayoutAndViewfinderPx + adjustment.allocatedBottomLayoutHeightPx
            + adjustment.allocatedModeSwitcherHeightPx;
    view.setLayoutParams(params);
  }
}
