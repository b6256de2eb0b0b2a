/*
 * Adapts an iterator of raw byte arrays into one of decoded objects by passing each array to the
 * FileObjectQueue's converter. hasNext and remove act directly on the source iterator.
 */
package unnamed;

import java.util.Iterator;

/**
 * Decodes each byte array only when next() is called, using the queue's converter.
 */
public final class DecodingIterator implements Iterator {
    public final FileObjectQueue decoder;
    public final Iterator<byte[]> sourceIterator;

    public DecodingIterator(FileObjectQueue decoder, Iterator sourceIterator) {
        this.decoder = decoder;
        this.sourceIterator = sourceIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        try {
            byte[] next = this.sourceIterator.next();
            return this.decoder.converter.fromBytes(next);
        } catch (Throwable thrown) {
            // Checked decoding failures are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void remove() {
        // Removes the raw entry most recently returned by the source.
        this.sourceIterator.remove();
    }

    /**
     * Because of erasure, the cast to T lets any Throwable, checked or not, escape undeclared. The
     * method never returns normally; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
