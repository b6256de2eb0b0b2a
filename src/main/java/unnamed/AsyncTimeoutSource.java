/*
 * Wraps a DataSource2 so that each read and close runs between timeout.enter() and a call to
 * timeout.throwIfReached on the shared Timeout2. Before any failure from the wrapped source
 * propagates, the timeout is checked. Checked exceptions are then rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.io.IOException;

/**
 * Source that runs every read and close of the wrapped source under an asynchronous timeout.
 */
public final class AsyncTimeoutSource implements DataSource2 {

    public final Timeout2 timeout;

    public final DataSource2 source;

    public AsyncTimeoutSource(Timeout2 timeout, DataSource2 source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        // enter() is called before the delegate call, so every exit path below passes through
        // throwIfReached.
        timeout.enter();
        long result;
        try {
            try {
                result = source.read(sink, byteCount);
            } catch (Throwable e) {
                if (e instanceof IOException) {
                    // A timed-out operation reports the timeout instead of the raw failure
                    throw timeout.cancel() ? timeout.newTimeoutException((IOException) e) : e;
                }
                throw e;
            }
        } catch (Throwable e) {
            // On any failure throwIfReached(false) runs first and may throw in its place; if it
            // returns, the original throwable is rethrown unchanged.
            timeout.throwIfReached(false);
            throw AsyncTimeoutSource.<RuntimeException>sneakyThrow(e);
        }
        // On the success path true is passed, and the result is returned only if this check does
        // not throw.
        timeout.throwIfReached(true);
        return result;
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final void close() {
        // close uses the same enter, rethrow and check sequence as read, but returns nothing.
        timeout.enter();
        try {
            try {
                source.close();
            } catch (Throwable e) {
                if (e instanceof IOException) {
                    throw timeout.cancel() ? timeout.newTimeoutException((IOException) e) : e;
                }
                throw e;
            }
        } catch (Throwable e) {
            timeout.throwIfReached(false);
            throw AsyncTimeoutSource.<RuntimeException>sneakyThrow(e);
        }
        timeout.throwIfReached(true);
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }

    // Rethrows checked exceptions that the overridden methods do not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
