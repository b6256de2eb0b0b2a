/*
 * Lazily yields only the elements of source.sequence that source.predicate accepts. It looks ahead
 * by one element and holds it until next() hands it out.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator {
    public final Iterator delegate;
    public final LineIterable source;
    public Object nextValue;
    /**
     * -1 means no look-ahead has been done yet, 1 means nextValue holds an accepted element, and 0
     * means the sequence is exhausted.
     */
    public int state;
    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }
        return this.state == 1;
    }
    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }

        if (this.state == 0) {
            throw new NoSuchElementException();
        } else {
            // Clearing nextValue and resetting to -1 forces the next hasNext or next call to
            // search again.
            Object value = this.nextValue;
            this.nextValue = null;
            this.state = -1;
            return value;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public FilteredIterator(LineIterable source, byte[] marker) {
        super();
        this.source = source;
        this.delegate = source.sequence.iterator();
        this.state = -1;
    }

    /**
     * Skips rejected elements; once the delegate runs out, state becomes 0 and stays there.
     */
    public final void advance() {
        while (this.delegate.hasNext()) {
            Object candidate = this.delegate.next();
            if ((Boolean) this.source.predicate.invoke(candidate)) {
                this.nextValue = candidate;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }
}
