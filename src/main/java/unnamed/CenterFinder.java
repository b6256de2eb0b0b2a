package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/** Finds the child of a horizontal list whose center lies nearest to a given x. */
public final class CenterFinder {
    public final int centerX;

    public CenterFinder(int centerX) {
        this.centerX = centerX;
    }

    /** The nearest child, or null when the list shows none. */
    public View findCenterView(LinearLayoutManager layoutManager) {
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centerX);
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
