/*
 * Gives a Sequence diff the old and new picker lists, using their sizes as the two lengths and
 * comparing index pairs with equals.
 */
package unnamed;

import java.util.List;

/** Compares the picker's old and new items: equal items are the same and show the same. */
public final class ImageDiffCallback implements Sequence {
    public final List<?> oldItems;
    public final List<PickerItem> newItems;

    public ImageDiffCallback(List<?> oldItems, List<PickerItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int leftLength() {
        return this.oldItems.size();
    }

    @Override
    public final int rightLength() {
        return this.newItems.size();
    }

    /**
     * Both checks call the old item's equals, so the two answers always agree; for an ImageModel,
     * a changed selected flag makes the pair count as a different item rather than as the same
     * item with changed content.
     */
    @Override
    public final boolean elementsEqual(int x, int y) {
        return this.oldItems.get(x).equals(this.newItems.get(y));
    }

    @Override
    public final boolean contentsEqual(int x, int y) {
        return this.oldItems.get(x).equals(this.newItems.get(y));
    }
}
