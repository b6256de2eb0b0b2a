/*
 * Wraps another BufferSink, passing writes, flushes, timeouts and close straight through while
 * keeping a running total of bytes handed to write.
 */
package unnamed;

public final class ForwardingSink implements BufferSink {
    public final BufferSink delegate;
    public long bytesWritten;

    public ForwardingSink(BufferSink delegate2) {
        // A null delegate is rejected here, so later calls never reach a null delegate.
        if (delegate2 == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate2;
    }

    @Override
    public final void write(Buffer2 source, long count) {
        this.delegate.write(source, count);
        // Counted only after the delegate's write returns, so a write that throws adds nothing;
        // count is added as given.
        this.bytesWritten += count;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
