/*
 * Compares and hashes by both fields, so two instances with the same index and an equal item count
 * as equal, and the same index with a different item does not.
 */
package unnamed;

/** A carousel item with its position in the carousel. */
public final class Component extends CapacityCalculator {
    public final int index;
    public final Element item;

    public Component(int index, Element item) {
        this.index = index;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Component)) {
            return false;
        }
        Component component = (Component) other;
        return this.index == component.index && ObjectsUtil.areEqual(this.item, component.item);
    }

    @Override
    public final int hashCode() {
        // The index is scaled by 31 and the item's hash added, with null counting as 0: index 2
        // with a null item hashes to 62.
        return this.index * 31 + (this.item == null ? 0 : this.item.hashCode());
    }

    @Override
    public final String toString() {
        return "Component(index=" + this.index + ", item=" + this.item + ")";
    }
}
