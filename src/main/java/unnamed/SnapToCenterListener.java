package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * When the list comes to rest, hands the item view nearest to the list's horizontal center (null
 * when the list has no items) to the function.
 */
public final class SnapToCenterListener extends RecyclerView.OnScrollListener {
    public final Transformer2 onSettled;

    public SnapToCenterListener(Transformer2 onSettled) {
        this.onSettled = onSettled;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        float center = recyclerView.getWidth() / 2.0F;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2.0F + child.getTranslationX() - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        this.onSettled.transform(nearest);
    }
}
