/*
 * Compares an old and a new list of AudioMetadataReader items. d and c report the old and new
 * sizes. a compares the two items at given positions with ObjectsUtil.areEqual, while b applies a
 * narrower test built on class, a singleton and log-event fields.
 */
package unnamed;

import java.util.List;

public final class DiffCallback extends nf {
    public final List newItems;
    public final List oldItems;

    public DiffCallback(List oldItems, List newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final int d() {
        return this.oldItems.size();
    }

    @Override
    public final int c() {
        return this.newItems.size();
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        // Both items are cast to AudioMetadataReader, so a list holding anything else throws
        // ClassCastException here.
        return ObjectsUtil.areEqual((AudioMetadataReader) this.oldItems.get(oldItemPosition), (AudioMetadataReader) this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        AudioMetadataReader oldItem = (AudioMetadataReader) this.oldItems.get(oldItemPosition);
        AudioMetadataReader newItem = (AudioMetadataReader) this.newItems.get(newItemPosition);
        // Each item's class goes through ryc.a. Differing results end in false before any other
        // check.
        if (ObjectsUtil.areEqual(ryc.a(oldItem.getClass()), ryc.a(newItem.getClass()))) {
            // Once the class check passes, an old item equal to FallbackStrategy.INSTANCE matches
            // outright.
            if (ObjectsUtil.areEqual(oldItem, FallbackStrategy.INSTANCE)) {
                return true;
            }
            // A LogEvent pair matches only when time and message are both equal; the same time
            // with a different message gives false. Items of any other class give false.
            if (oldItem instanceof LogEvent) {
                if ((newItem instanceof LogEvent) && ((LogEvent) oldItem).time == ((LogEvent) newItem).time && ObjectsUtil.areEqual(((LogEvent) oldItem).message, ((LogEvent) newItem).message)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
