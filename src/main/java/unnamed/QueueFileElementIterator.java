/*
 * Iterates over a QueueFile's records in order, starting at its head, and removes a record only
 * when asked. Each next() reads the record at the current position, then steps past its 4-byte
 * length and its bytes, wrapping through QueueFile.wrap. hasNext compares the count read so far
 * with the file's current record count. remove() works only as one next() followed by one
 * remove(), which drains the queue from its head.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Reads the records of a {@link QueueFile} in order, first to last; remove() drops the record just read from the head. */
public final class QueueFileElementIterator implements Iterator<byte[]> {
    public final QueueFile queueFile;
    private int nextIndex;
    private long nextPosition;

    public QueueFileElementIterator(QueueFile queueFile) {
        this.queueFile = queueFile;
        this.nextPosition = queueFile.first;
    }

    @Override
    public boolean hasNext() {
        return this.nextIndex < this.queueFile.elementCount;
    }

    @Override
    public byte[] next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        try {
            byte[] data = this.queueFile.readElement(this.nextPosition);
            // For example, a 10-byte record at 32 moves the position to wrap(46).
            this.nextPosition = this.queueFile.wrap(this.nextPosition + 4 + data.length);
            this.nextIndex++;
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void remove() {
        if (this.nextIndex != 1) {
            throw new IllegalStateException("Only the record just read from the head can be removed");
        }
        try {
            this.queueFile.removeFirst();
            // After the reset, the record after the removed one is the new head, and nextPosition
            // already points at it, so next() then remove() can repeat.
            this.nextIndex = 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
