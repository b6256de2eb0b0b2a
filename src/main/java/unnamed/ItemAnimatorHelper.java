/*
 * Connects a RecyclerView to its ItemAnimator for change and move animations. Each path first
 * marks the holder non-recyclable. It then either starts animatePersistence, or ends any running
 * animation and queues the holder on a pending list. In most cases it then calls recyclerView.Q().
 * bindHolder passes the item view and recyclerView.b to recyclerView.k.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ItemAnimatorHelper {

    public final RecyclerView recyclerView;

    public ItemAnimatorHelper(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void animateChange(final ItemViewHolder oldHolder, final ViewPosition previousInfo, final ViewPosition postInfo) {
        final RecyclerView recyclerView = this.recyclerView;
        // Set first, so the holder stays out of recycling for the whole animation path.
        oldHolder.setIsRecyclable(false);
        final ItemAnimator itemAnimator = recyclerView.A;
        if (previousInfo != null) {
            // When the left/top position changed, animatePersistence runs from the old to the new
            // position; if it returns false, Q is skipped.
            if (previousInfo.left != postInfo.left || previousInfo.top != postInfo.top) {
                if (!itemAnimator.animatePersistence(
                        oldHolder,
                        previousInfo.left,
                        previousInfo.top,
                        postInfo.left,
                        postInfo.top
                )) {
                    return;
                }
            } else {
                // For an unchanged position, any running animation is ended, the view is hidden
                // with alpha 0, and the holder waits in pendingChanges.
                itemAnimator.endAnimation(oldHolder);
                oldHolder.itemView.setAlpha(0.0f);
                itemAnimator.pendingChanges.add(oldHolder);
            }
        } else {
            // Without an earlier position the holder is treated like an unmoved one.
            itemAnimator.endAnimation(oldHolder);
            oldHolder.itemView.setAlpha(0.0f);
            itemAnimator.pendingChanges.add(oldHolder);
        }
        recyclerView.Q();
    }

    public final void animateMove(final ItemViewHolder holder, final ViewPosition prePos, final ViewPosition postPos) {
        this.recyclerView.b.l(holder);
        final RecyclerView recyclerView = this.recyclerView;
        recyclerView.f(holder);
        holder.setIsRecyclable(false);
        final ItemAnimator itemAnimator = recyclerView.A;
        // The start coordinates always come from prePos, so prePos must be non-null.
        final int fromX = prePos.left;
        final int fromY = prePos.top;
        final View view = holder.itemView;
        final int toX;
        // Without a post position, the view's current layout position becomes the target.
        if(postPos == null) {
            toX = view.getLeft();
        } else {
            toX = postPos.left;
        }
        final int toY;
        if(postPos == null) {
            toY = view.getTop();
        } else {
            toY = postPos.top;
        }
        // Removed holders, and holders that did not move (e.g. from (10,20) to (10,20)), go to
        // pendingMoves without animating.
        if (holder.isRemoved() || (fromX == toX && fromY == toY)) {
            itemAnimator.endAnimation(holder);
            itemAnimator.pendingMoves.add(holder);
            recyclerView.Q();
        } else {
            // The view is laid out at its final bounds with the same size before the animation
            // starts from the old position.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            // Q runs only when animatePersistence returns true.
            if (itemAnimator.animatePersistence(holder, fromX, fromY, toX, toY)) {
                recyclerView.Q();
            }
        }
    }

    public final void bindHolder(final ItemViewHolder holder) {
        final RecyclerView recyclerView = this.recyclerView;
        recyclerView.k.aN(holder.itemView, recyclerView.b);
    }
}
