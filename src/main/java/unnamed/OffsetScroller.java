/*
 * OverScroller whose flings always start at 0,0, with the bounds shifted by the start position, so
 * the scroller reports displacement from the start. Both fling overloads clear offsetX and offsetY
 * first.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

/**
 * OverScroller that flings relative to the start position.
 */
public final class OffsetScroller extends OverScroller {
    public int offsetX;
    public int offsetY;

    public OffsetScroller(Context context) {
        super(context);
    }

    /**
     * Resets the offsets before a fling.
     */
    private void resetOffsets() {
        offsetY = 0;
        offsetX = 0;
    }

    @Override
    public final void fling(
            final int startX, final int startY, final int velocityX, final int velocityY,
            final int minX, final int maxX, final int minY, final int maxY) {
        resetOffsets();
        // Example: startX 100, minX 0, maxX 500 flings from 0 within -100..400.
        super.fling(0, 0, velocityX, velocityY,
                minX - startX, maxX - startX, minY - startY, maxY - startY);
    }

    @Override
    public final void fling(
            final int startX, final int startY, final int velocityX, final int velocityY,
            final int minX, final int maxX, final int minY, final int maxY,
            final int overX, final int overY) {
        resetOffsets();
        // The overscroll amounts overX and overY are distances, not positions, so they pass
        // through unshifted.
        super.fling(0, 0, velocityX, velocityY,
                minX - startX, maxX - startX, minY - startY, maxY - startY, overX, overY);
    }
}
