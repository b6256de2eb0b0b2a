/*
 * A read-only window of length elements over delegate, starting at offset. Indexes are checked
 * against length and then shifted by offset before they reach the delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends AbstractImmutableList {
    public final AbstractImmutableList delegate;
    public final transient int offset;
    public final transient int length;

    public SubListView(AbstractImmutableList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final AbstractImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // This goes straight to delegate rather than wrapping this view. For example, with offset
        // 3, subList(1, 4) asks delegate for subList(4, 7).
        return this.delegate.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(int index) {
        Checks.checkIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        // Both iterators begin at index 0 through the inherited listIterator(int).
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
