/*
 * Walks the entries of a MapBackedSet's backing table in the order of its nextInOrder links,
 * starting at firstIndex, and can remove the last returned entry. Each call compares the table's
 * modCount with a snapshot and throws ConcurrentModificationException on any change not made
 * through this iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {
    public final MapBackedSet owner;
    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;
    public int remaining;

    public EntryIterator(MapBackedSet set) {
        this.owner = set;
        ArrayBiMap table = set.backingMap;
        this.nextIndex = table.firstIndex;
        this.lastReturned = -1;
        this.expectedModCount = table.modCount;
        this.remaining = table.size;
    }

    @Override
    public final boolean hasNext() {
        if (this.owner.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        // -2 ends the link chain, and remaining stops the walk after size entries.
        return this.nextIndex != -2 && this.remaining > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object elementAt = this.owner.elementAt(this.nextIndex);
        int i = this.nextIndex;
        this.lastReturned = i;
        this.nextIndex = this.owner.backingMap.nextInOrder[i];
        this.remaining--;
        return elementAt;
    }

    @Override
    public final void remove() {
        if (this.owner.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Checks.checkState(this.lastReturned != -1, "no calls to next() since the last call to remove()");
        ArrayBiMap table = this.owner.backingMap;
        int i = this.lastReturned;
        table.removeEntry(i, HashUtils.hashOf(table.keys[i]), HashUtils.hashOf(this.owner.backingMap.values[this.lastReturned]));
        // removal moves the last entry into the freed slot
        if (this.nextIndex == this.owner.backingMap.size) {
            this.nextIndex = this.lastReturned;
        }
        this.lastReturned = -1;
        // Resyncing keeps this iterator's own removal from tripping the modification check.
        this.expectedModCount = this.owner.backingMap.modCount;
    }
}
