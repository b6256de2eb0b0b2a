/*
 * Wraps a DataSource2 whose read, timeout and close go to the wrapped source unchanged. A null
 * delegate is refused at construction with IllegalArgumentException, so later calls never meet a
 * null delegate. toString prints the subclass name around the delegate, as in Name(delegate).
 */
package unnamed;

/** A DataSource2 that hands each call on to another. */
public abstract class ForwardingSource2 implements DataSource2 {
    public final DataSource2 delegate;

    public ForwardingSource2(DataSource2 delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate + ")";
    }
}
