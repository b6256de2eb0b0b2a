/*
 * Read-only iterator over a LineIterable's sequence that applies the iterable's transformer to
 * each element as it is returned.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator {
    public final Iterator delegate;
    public final LineIterable transform;

    public MappedIterator(LineIterable source) {
        this.transform = source;
        // The underlying iterator is obtained once here, so each MappedIterator has its own
        // position in the sequence.
        this.delegate = source.sequence.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Mapping is lazy: the transformer runs once per next call, and hasNext never invokes it.
        return this.transform.transformer.invoke(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
