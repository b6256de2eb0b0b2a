/*
 * RecyclerView decoration that adds top and bottom offsets to every item and gives the first and
 * last items their own edge offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final Rect offsets;

    public final int edgeSpacing;

    public SpacingDecoration(final Rect offsets, final int edgeSpacing) {
        this.offsets = offsets;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        final int position = layoutManager.getPosition(view);
        // The first item gets offsets.left and every other item gets edgeSpacing; only the last
        // item gets offsets.right. For example, three items with left and right offsets of 16 and
        // edgeSpacing 8 get left 16, 8, 8 and right 0, 0, 16. A single item gets both edge
        // offsets.
        outRect.left += position == 0 ? this.offsets.left : this.edgeSpacing;
        final int itemCount = layoutManager.getItemCount();
        outRect.right += position == (itemCount - 1) ? this.offsets.right : 0;
        outRect.top += this.offsets.top;
        outRect.bottom += this.offsets.bottom;
    }
}
