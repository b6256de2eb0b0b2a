/*
 * Read-only iterator over an IndexedMappingSequence's source that passes each element, with its
 * zero-based position, to the sequence's function; remove always throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final Iterator delegate;
    public final IndexedMappingSequence owner;
    public int index;

    public IndexedIterator(IndexedMappingSequence sequence) {
        this.owner = sequence;
        delegate = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        BinaryFunction function = owner.function;
        int i = index;
        // The index advances before the check, so once it wraps past Integer.MAX_VALUE the call
        // fails instead of passing a negative index; the first call passes 0, the second 1.
        index = i + 1;
        if (i < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        return function.apply(i, delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
