package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The carousel on screen: its items, the selected position, whether it is disabled, closeable,
 * scrollable and flipped, and its bounds. A value: copies are made with the fields a mask keeps.
 */
public final class Bundle3 extends ContentDescriptor {
    public final List<? extends Element> items;
    public final int selectedItemPosition;
    public final boolean disabled;
    public final boolean closeable;
    public final boolean allowScrolling;
    public final boolean itemsHaveFlipped;
    public final Rectangle bounds;

    private Bundle3(List<? extends Element> items, int selectedItemPosition, boolean disabled,
            boolean closeable, boolean allowScrolling, boolean itemsHaveFlipped, Rectangle bounds) {
        this.items = items;
        this.selectedItemPosition = selectedItemPosition;
        this.disabled = disabled;
        this.closeable = closeable;
        this.allowScrolling = allowScrolling;
        this.itemsHaveFlipped = itemsHaveFlipped;
        this.bounds = bounds;
    }

    /**
     * Takes the items, closeable and allowScrolling; a set bit of the mask (2, 16, 32) leaves the
     * field at its default instead: false, and position 0 with empty bounds for the others.
     */
    public Bundle3(List<? extends Element> items, boolean closeable, boolean allowScrolling, int mask) {
        this(items, 0, false, (mask & 16) == 0 && closeable, (mask & 32) == 0 && allowScrolling,
                false, Rectangle.EMPTY);
    }

    /**
     * A copy of the source in which each field whose bit of the mask is clear takes the given
     * value: items 2, selectedItemPosition 4, disabled 8, bounds 128.
     */
    public static Bundle3 copy(Bundle3 source, List<? extends Element> items, int selectedItemPosition,
            boolean disabled, Rectangle bounds, int mask) {
        return new Bundle3(
                (mask & 2) == 0 ? items : source.items,
                (mask & 4) == 0 ? selectedItemPosition : source.selectedItemPosition,
                (mask & 8) == 0 ? disabled : source.disabled,
                source.closeable,
                source.allowScrolling,
                source.itemsHaveFlipped,
                (mask & 128) == 0 ? bounds : source.bounds);
    }

    /** The item at the selected position. */
    public Element selectedItem() {
        return items.get(selectedItemPosition);
    }

    /** The same carousel within the given bounds. */
    @Override
    public ContentDescriptor transform(Rectangle newBounds) {
        return copy(this, null, 0, false, newBounds, 127);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bundle3)) {
            return false;
        }
        Bundle3 that = (Bundle3) other;
        return Objects.equals(items, that.items)
                && selectedItemPosition == that.selectedItemPosition
                && disabled == that.disabled
                && closeable == that.closeable
                && allowScrolling == that.allowScrolling
                && itemsHaveFlipped == that.itemsHaveFlipped
                && Objects.equals(bounds, that.bounds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, selectedItemPosition, disabled, closeable, allowScrolling,
                itemsHaveFlipped, bounds);
    }
}
