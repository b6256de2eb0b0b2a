/*
 * Event carrying the currently visible lens items and the status list of available items, with
 * value equality and hashing over both lists.
 */
package unnamed;

import java.util.List;

public final class VisibleLensesUpdatedEvent extends AbstractEvent {
    public final List<LensStatus> availableItemsIds;
    public final List<VisibleLensItem> visibleItems;

    public VisibleLensesUpdatedEvent(List<VisibleLensItem> list, List<LensStatus> list2) {
        this.visibleItems = list;
        this.availableItemsIds = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once; otherwise the other object must be a
        // VisibleLensesUpdatedEvent whose two lists both match under ObjectsUtil.areEqual.
        if (this != obj) {
            if (obj instanceof VisibleLensesUpdatedEvent) {
                VisibleLensesUpdatedEvent visibleLensesUpdatedEvent = (VisibleLensesUpdatedEvent) obj;
                if (ObjectsUtil.areEqual(this.visibleItems, visibleLensesUpdatedEvent.visibleItems) && ObjectsUtil.areEqual(this.availableItemsIds, visibleLensesUpdatedEvent.availableItemsIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists must be non-null here, since hashCode is called on each directly. Example:
        // list hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.visibleItems.hashCode() * 31) + this.availableItemsIds.hashCode();
    }

    @Override
    public final String toString() {
        return "OnVisibleLensesUpdated(visibleItems=" + this.visibleItems + ", availableItemsIds=" + this.availableItemsIds + ")";
    }
}
