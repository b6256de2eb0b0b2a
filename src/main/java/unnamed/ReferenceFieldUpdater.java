/*
 * Performs the field updates EventDispatcher2 asks for, using plain writes and monitor locks.
 * Waiter links and threads are set directly, while each compare-and-set on a BaseFuture runs
 * inside synchronized(future).
 */
package unnamed;

public final class ReferenceFieldUpdater extends EventDispatcher2 {

    @Override
    public final void dispatchAccept(Waiter waiter, Waiter update) {
        waiter.next = update;
    }

    @Override
    public final void dispatchThread(Waiter waiter, Thread update) {
        waiter.thread = update;
    }

    /**
     * Swaps listeners only if it is still the same object as expect, compared by reference; false
     * means the field held something else and was left unchanged.
     */
    @Override
    public final boolean shouldAccept(BaseFuture<?> future, Link expect, Link updateAndCheckIfExpectedFound) {
        synchronized (future) {
            if (future.listeners == expect) {
                future.listeners = updateAndCheckIfExpectedFound;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean shouldRetry(BaseFuture<?> future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters == expect) {
                future.waiters = update;
                return true;
            }
            return false;
        }
    }

    /**
     * Sets value only while it is still null, so the first completion wins and later ones return
     * false.
     */
    @Override
    public final boolean shouldHandle(BaseFuture<?> future, Object updateExpectedToNull) {
        synchronized (future) {
            if (future.value == null) {
                future.value = updateExpectedToNull;
                return true;
            }
            return false;
        }
    }
}
