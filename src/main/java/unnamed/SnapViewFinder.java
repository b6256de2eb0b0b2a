package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * Finds the item view of a list whose midpoint, along the list's orientation, lies nearest to the
 * snap position that SnapToCenterListener computed.
 */
public final class SnapViewFinder {
  private final int snapPosition;

  public SnapViewFinder(int snapPosition) {
    this.snapPosition = snapPosition;
  }

  /** The nearest child view, or null when the list shows none. */
  public final View findSnapView(LinearLayoutManager layoutManager) {
    View nearest = null;
    double nearestDistance = Double.MAX_VALUE;
    for (int i = 0; i < layoutManager.getChildCount(); i++) {
      View child = layoutManager.getChildAt(i);
      double distance =
          Math.abs(ViewMidpoints.getMidpoint(child, layoutManager.getOrientation()) - snapPosition);
      if (distance < nearestDistance) {
        nearestDistance = distance;
        nearest = child;
      }
    }
    return nearest;
  }
}
