/*
 * Reports child edges, start padding and the far usable edge of a ScrollableLayoutManager along
 * one axis, behind the ChildBoundsCallback interface. Callers can then measure positions without
 * knowing the orientation. Every method reads the wrapped manager at call time, so results follow
 * its current size, padding and children.
 */
package unnamed;

import android.view.View;

/**
 * Variant 0 measures children along the vertical axis, variant 1 along the horizontal axis.
 */
final class LayoutAdapterHelper implements ChildBoundsCallback {
    final ScrollableLayoutManager layout;
    private int variant;

    public LayoutAdapterHelper(ScrollableLayoutManager layout) {
        this.layout = layout;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public LayoutAdapterHelper(ScrollableLayoutManager layout, byte[] discard) {
        variant = 1;
        this.layout = layout;
    }

    @Override
    public final int getDecoratedStart(View child) {
        switch (variant) {
            case 0: {
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                // The start includes the margin. For example, a decorated top of 40 with a
                // topMargin of 8 gives 32.
                return ScrollableLayoutManager.getDecoratedTop(child) - layoutParams.topMargin;
            }
            default: {
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                // The left margin is subtracted the same way. For example, a decorated left of 10
                // with a leftMargin of 4 gives 6.
                return ScrollableLayoutManager.getDecoratedLeft(child) - layoutParams.leftMargin;
            }
        }
    }

    @Override
    public final int getDecoratedEnd(View child) {
        switch (variant) {
            case 0: {
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                // The end includes the margin. For example, a decorated bottom of 200 with a
                // bottomMargin of 8 gives 208.
                return ScrollableLayoutManager.getDecoratedBottom(child) + layoutParams.bottomMargin;
            }
            default: {
                RecyclerLayoutParams layoutParams = (RecyclerLayoutParams) child.getLayoutParams();
                // The right margin is added the same way. For example, a decorated right of 300
                // with a rightMargin of 4 gives 304.
                return ScrollableLayoutManager.getDecoratedRight(child) + layoutParams.rightMargin;
            }
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (variant) {
            case 0:
                return layout.getPaddingTop();
            default:
                return layout.getPaddingLeft();
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (variant) {
            case 0: {
                ScrollableLayoutManager manager = layout;
                // This is the bottom edge inside padding, not a size, since the top padding is not
                // subtracted. For example, a height of 800 with a bottom padding of 16 gives 784.
                return manager.height - manager.getPaddingBottom();
            }
            default: {
                ScrollableLayoutManager manager = layout;
                // This is the right edge inside padding. For example, a width of 600 with a right
                // padding of 12 gives 588.
                return manager.width - manager.getPaddingRight();
            }
        }
    }

    @Override
    public final View getChildAt(int index) {
        // Child lookup does not depend on the axis, so both variants delegate to the manager in
        // the same way.
        switch (variant) {
            case 0:
                return layout.getChildAt(index);
            default:
                return layout.getChildAt(index);
        }
    }
}
