/*
 * Supplies horizontal measurements to a layout manager. Positions and sizes along x come from
 * decorated left and right bounds plus the child's margins, while the "in other" values use the
 * height. Every value is read from the ScrollableLayoutManager held by the base class, and the
 * transformed variants write into the base class's tmpRect.
 */
package unnamed;

import android.view.View;

final class ViewHorizontalHelper extends OrientationHelper {
    public ViewHorizontalHelper(ScrollableLayoutManager snapLayoutManager) {
        super(snapLayoutManager);
    }@Override public final int getDecoratedEnd(View view) {
        // The cast assumes every child carries RecyclerLayoutParams; other params throw
        // ClassCastException.
        RecyclerLayoutParams rvLayoutParams=(RecyclerLayoutParams) view.getLayoutParams();
        // The end lies outside the right margin: decorated right 200 with margin 8 gives 208.
        return ScrollableLayoutManager.getDecoratedRight(view)+rvLayoutParams.rightMargin;
    }@Override public final int getDecoratedMeasurement(View view) {
        RecyclerLayoutParams rvLayoutParams=(RecyclerLayoutParams) view.getLayoutParams();
        // Full horizontal space a child takes: width 100 with margins 8 and 8 gives 116.
        return ScrollableLayoutManager.getDecoratedMeasuredWidth(view)+rvLayoutParams.leftMargin+rvLayoutParams.rightMargin;
    }@Override public final int getDecoratedMeasurementInOther(View view) {
        RecyclerLayoutParams rvLayoutParams=(RecyclerLayoutParams) view.getLayoutParams();
        // Cross-axis size, the decorated height plus top and bottom margins.
        return ScrollableLayoutManager.getDecoratedMeasuredHeight(view)+rvLayoutParams.topMargin+rvLayoutParams.bottomMargin;
    }@Override public final int getDecoratedStart(View view) {
        RecyclerLayoutParams rvLayoutParams=(RecyclerLayoutParams) view.getLayoutParams();
        // The start lies outside the left margin: decorated left 20 with margin 8 gives 12.
        return ScrollableLayoutManager.getDecoratedLeft(view)-rvLayoutParams.leftMargin;
    }@Override public final int getEnd() {
        return this.layoutManager.width;
    }@Override public final int getEndAfterPadding() {
        ScrollableLayoutManager snapLayoutManager=this.layoutManager;
        // Last usable x before the right padding: width 1080 with padding 16 gives 1064.
        return snapLayoutManager.width-snapLayoutManager.getPaddingRight();
    }@Override public final int getEndPadding() {
        return this.layoutManager.getPaddingRight();
    }@Override public final int getMode() {
        // Horizontal helpers report the width's measure mode; getModeInOther reports the height's.
        return this.layoutManager.widthMode;
    }@Override public final int getModeInOther() {
        return this.layoutManager.heightMode;
    }@Override public final int getStartAfterPadding() {
        return this.layoutManager.getPaddingLeft();
    }@Override public final int getTotalSpace() {
        ScrollableLayoutManager snapLayoutManager=this.layoutManager;
        // Usable width between both paddings: 1080 minus 16 and 16 gives 1048.
        return snapLayoutManager.width-snapLayoutManager.getPaddingLeft()-this.layoutManager.getPaddingRight();
    }@Override public final int getTransformedEndWithDecoration(View view) {
        // tmpRect is shared by both transformed methods, so each result must be read before the
        // next call overwrites it.
        this.layoutManager.getTransformedBoundingBox(view, this.tmpRect);
        return this.tmpRect.right;
    }@Override public final int getTransformedStartWithDecoration(View view) {
        this.layoutManager.getTransformedBoundingBox(view, this.tmpRect);
        return this.tmpRect.left;
    }@Override public final void offsetChildren(int i) {
        // Moves every child along x by i pixels, using the horizontal offset of the layout
        // manager.
        this.layoutManager.offsetChildrenHorizontal(i);
    }
}
