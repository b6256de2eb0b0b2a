/*
 * An iterator over nothing: hasNext() always returns false, next() always throws
 * NoSuchElementException and remove() throws UnsupportedOperationException, so the inherited
 * forEachRemaining never calls the consumer.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

public final class EmptyIterator implements Iterator<Object> {

    // Set by the marker constructor; both kinds behave the same.
    private int kind;

    public EmptyIterator() {}

    /**
     * The marker's contents are not read; passing it only selects this constructor.
     */
    public EmptyIterator(byte[] marker) {
        kind = 1;
    }

    @Override
    public void forEachRemaining(Consumer<? super Object> consumer) {
        Iterator.super.forEachRemaining(consumer);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

}
