/*
 * Coordinates cancellation with a Future that may be assigned later, under a shared lock. cancel
 * marks the holder as cancelled and returns any future already set. Once that has happened,
 * setFuture ignores new futures.
 */
package unnamed;

import java.util.concurrent.Future;

public final class FutureHolder2 {

    public final Object lock;
    public Future<?> future;
    public boolean cancelled;

    public FutureHolder2(Object lock) {
        this.lock = lock;
    }

    public final Future<?> cancel() {
        synchronized (lock) {
            cancelled = true;
            return future;
        }
    }

    public final void setFuture(final Future<?> future) {
        synchronized (lock) {
            // A future handed in after cancel is dropped silently, and the caller is not told.
            if (!cancelled) {
                this.future = future;
            }
        }
    }
}
