/*
 * Value event that carries the selected Item; equality and hashing depend only on that item.
 */
package unnamed;

/**
 * Event fired when [Item] is selected
 */
public final class ItemSelectedEvent2 extends ScreenZoneInfos {

    public final Item item;

    public ItemSelectedEvent2(final Item item) {
        this.item = item;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same instance is always equal; otherwise only another ItemSelectedEvent2 whose item
        // passes ObjectsUtil.equal matches.
        if (this != other)  {
            if (other instanceof ItemSelectedEvent2) {
                final ItemSelectedEvent2 itemSelectedEvent = (ItemSelectedEvent2) other;
                if (ObjectsUtil.equal(this.item, itemSelectedEvent.item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null item hashes to 0 instead of throwing.
        if (this.item != null) {
            return this.item.hashCode();
        }
        return 0;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        return "ItemSelected(item=" + this.item + ")";
    }
}
