/*
 * Walks a SmallSortedMap's list entries by index, then continues with an iterator over its
 * overflow map, which is created on first use.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class SmallSortedEntryIterator implements Iterator {

    public final SmallSortedMap map;
    public int index;
    public boolean removable;
    public Iterator<Map.Entry> overflowIterator;

    public SmallSortedEntryIterator(SmallSortedMap map) {
        this.map = map;
        // Starts before the first list slot, so the first next() moves to index 0.
        index = -1;
    }

    @Override
    public final boolean hasNext() {
        return (index + 1 < map.entries.size())
                || (!map.overflow.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public final Object next() {
        // removable allows one remove() per next().
        removable = true;
        return (Map.Entry) ((++index < map.entries.size()) ?
                map.entries.get(index) : getOverflowIterator().next());
    }

    @Override
    public final void remove() {
        if (!removable) {
            throw new IllegalStateException("remove() was called before next()");
        }
        removable = false;
        map.checkMutable();
        if (index < map.entries.size()) {
            // Removing shifts later entries left and may pull an overflow entry to the end, so the
            // index steps back and the next call reads the same slot.
            map.removeArrayEntryAt(index--);
        } else {
            getOverflowIterator().remove();
        }
    }

    public final Iterator<Map.Entry> getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = map.overflow.entrySet().iterator();
        }
        return overflowIterator;
    }
}
