/*
 * Data source that is always at its end: read returns -1 and leaves the buffer untouched, and
 * close does nothing.
 */
package unnamed;

public final class EmptyStream implements DataSource2 {
    @Override
    public final long read(Buffer2 buffer2, long j) {
        return -1L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {
    }
}
