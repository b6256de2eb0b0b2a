/*
 * Keeps the Future of one task in an atomic reference and uses two shared sentinel tasks to mark
 * it done or cancelled. setFuture installs the future unless a sentinel is already present, and
 * dispose swaps in the cancelled sentinel and cancels whatever future it replaced. Either order of
 * these two calls therefore cancels the future, unless the done sentinel was set first.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that manages a Future task.
 */
public class CancellableFuture extends AtomicReference<Future<?>> implements Disposable {
    public static final FutureTask<Void> DONE;
    public static final FutureTask<Void> CANCELLED;
    public final Runnable runnable;
    /**
     * When this equals the calling thread, cancel is passed false so a task disposing itself is
     * not interrupted; while it is null, cancellation interrupts.
     */
    public Thread runner;

    static {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        DONE = new FutureTask<>(emptyRunnable, null);
        CANCELLED = new FutureTask<>(emptyRunnable, null);
    }

    public CancellableFuture(Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Sets the Future representing the state of the running task.
     * @param f the future, not null
     */
    public final void setFuture(Future<?> f) {
        Future<?> o;
        do {
            o = get();
            if (o == DONE) {
                return;
            }
            if (o == CANCELLED) {
                // Disposal has already happened, so the late future is cancelled at once instead
                // of being stored.
                f.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(o, f));
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != DONE) {
            FutureTask<Void> cancelled = CANCELLED;
            // The swap succeeds only once, so a second dispose cancels nothing again, and a null
            // previous future leaves nothing to cancel.
            if (f != cancelled && compareAndSet(f, cancelled) && f != null) {
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == DONE || f == CANCELLED;
    }
}
