/*
 * Records the left and top of a holder's item view; each capture overwrites the previous values.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public int left;
    public int top;

    public final void capture(ItemViewHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
