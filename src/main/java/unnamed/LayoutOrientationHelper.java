/*
 * Abstract axis helper for a scrollable layout manager. Subclasses measure decorated child views,
 * padding and space along one orientation, and createHelper picks the horizontal or vertical
 * subclass. The helper also keeps a cached size, which getTotalSpace subtracts from the current
 * measurement space.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class LayoutOrientationHelper {

    private static final int INVALID_SIZE = Integer.MIN_VALUE;

    protected final ScrollableLayoutManager layoutManager;

    /**
     * Package-visible scratch rectangle, allocated once for each helper.
     */
    final Rect tempRect;

    /**
     * Starts at INVALID_SIZE, which means no size has been recorded; callers assign it directly.
     */
    public int cachedSize;

    public LayoutOrientationHelper(final ScrollableLayoutManager layoutManager) {
        this.cachedSize = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedMeasurementInOtherWithMargin(final View v);

    public abstract int getDecoratedStartWithMargin(final View v);

    public abstract int getDecoratedEndWithMargin(final View v);

    public abstract int getDecoratedMeasurement(final View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace2();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract void offsetChildren(final int offset);

    public abstract int getStartPadding();

    public abstract int getEndPadding();

    public abstract int getSpaceForMeasurement();

    public abstract int getDecoratedEnd2(final View view);

    // Orientation 0 is horizontal; every other value is treated as vertical.
    public static LayoutOrientationHelper createHelper(final ScrollableLayoutManager layoutManager, final int orientation) {
        switch (orientation) {
            case 0:
                return new ViewHorizontalHelper(layoutManager);
            default:
                return new ViewVerticalHelper(layoutManager);
        }
    }

    public abstract int getDecoratedStart2(final View view);

    public final int getTotalSpace() {
        // Returns 0 while no size has been recorded and the difference otherwise. For example, a
        // measurement space of 500 with cachedSize 480 gives 20.
        if (this.cachedSize == INVALID_SIZE) return 0;
        return getSpaceForMeasurement() - this.cachedSize;
    }
}
