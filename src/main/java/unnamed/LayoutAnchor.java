/*
 * Layout state for filling a recycling list: the adapter position to lay out next, the direction
 * in which items advance, and scroll bookkeeping. nextViewFromRecycler hands out views from
 * scrapList when it is set, otherwise from the recycler, and moves position on so that repeated
 * calls walk through the items. isValidFor checks that position still lies within the item count.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LayoutAnchor {
    public int offset;
    public int availableSpace;
    public int position;
    public int itemDirection;
    public int layoutDirection;
    public int scrollingOffset;
    public int lastScrollDelta;
    public boolean infinite;
    public boolean recycle = true;
    public int extraSpace = 0;
    public int noRecycleSpace = 0;
    public boolean preLayout = false;
    /**
     * When non-null, views come only from this list and the recycler is not consulted.
     */
    public List<ItemViewHolder> scrapList = null;

    public final void assignFromScrap() {
        assignFromView(null);
    }

    // Moves the position to the nearest scrapped view ahead in the item direction, skipping the given view.
    public final void assignFromView(View affinityView) {
        // Requires scrapList to be set; assignFromScrap passes null so that no view is excluded.
        int size = scrapList.size();
        View lpView = null;
        int differenceTo = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View view = scrapList.get(i).itemView;
            RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
            if (view != affinityView && !layoutParams.isItemChanged()) {
                // The distance is non-negative only for views ahead in itemDirection; e.g. with
                // position 5 and direction -1, a view at 3 gives 2, and a view at 7 gives -2 and
                // is skipped.
                int affinityDistance = (layoutParams.getViewLayoutPosition() - position) * itemDirection;
                if (affinityDistance >= 0 && affinityDistance < differenceTo) {
                    // An exact match cannot be beaten, so the search stops early.
                    if (affinityDistance == 0) {
                        lpView = view;
                        break;
                    }
                    lpView = view;
                    differenceTo = affinityDistance;
                }
            }
        }
        // With no candidate, position becomes -1, which isValidFor rejects.
        if (lpView == null) {
            position = -1;
            return;
        }
        position = ((RecyclerLayoutParams) lpView.getLayoutParams()).getViewLayoutPosition();
    }

    public final boolean isValidFor(RecyclerState state) {
        int position = this.position;
        return position >= 0 && position < state.getItemCount();
    }

    public final View nextViewFromRecycler(ViewRecycler recycler) {
        List<ItemViewHolder> scrapList = this.scrapList;
        if (scrapList != null) {
            int size = scrapList.size();
            View view;
            for (int i = 0; i < size; i++) {
                view = this.scrapList.get(i).itemView;
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) view.getLayoutParams();
                // After a matching scrap view is returned, position jumps to the nearest other
                // scrap view ahead instead of stepping by itemDirection.
                if (!layoutParams.isItemChanged() && position == layoutParams.getViewLayoutPosition()) {
                    assignFromView(view);
                    return view;
                }
            }
            // With a scrap list set, a position that has no matching view gives null and the
            // recycler is never asked.
            return null;
        }
        View viewForPosition = recycler.getViewForPosition(position);
        // Steps one item in itemDirection; e.g. position 4 becomes 3 when itemDirection is -1.
        position += this.itemDirection;
        return viewForPosition;
    }
}
