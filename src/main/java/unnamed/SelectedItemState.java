/*
 * Value wrapper around one selected Element. Equality and hashing are delegated to that element.
 */
package unnamed;

public final class SelectedItemState extends BaseHolder {
    public final Element item;

    public SelectedItemState(Element element) {
        this.item = element;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectedItemState) {
            SelectedItemState selectedItemState = (SelectedItemState) obj;
            if (ObjectsUtil.areEqual(this.item, selectedItemState.item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null item makes hashCode throw NullPointerException.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is WithSelectedItem, not the class name.
        return "WithSelectedItem(item=" + this.item + ")";
    }
}
