/*
 * Wraps a Runnable for a scheduler and tracks three slots atomically: slot 0 holds the parent
 * callback, slot 1 the Future and slot 2 the thread running the task. run, dispose and setFuture
 * may race, so each slot moves by compare-and-set to a marker (FINISHED, WAITING, INTERRUPTING or
 * INTERRUPTED), and whichever side arrives second acts on what the first left. The parent's
 * isDraggable is called with this task at most once, by whichever of run or dispose wins slot 0.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {
    public static final Object WAITING = new Object();
    public static final Object INTERRUPTING = new Object();
    public static final Object INTERRUPTED = new Object();
    public static final Object FINISHED = new Object();
    public final Runnable runnable;

    public CancellableTask(Runnable runnable, ItemCallback parent) {
        super(3);
        this.runnable = runnable;
        lazySet(0, parent);
    }

    /**
     * If dispose has already run, the future is cancelled here at once. It is cancelled without
     * interrupt after INTERRUPTING and with interrupt after INTERRUPTED, and it is left alone
     * after FINISHED.
     */
    public final void setFuture(java.util.concurrent.Future<?> future) {
        Object o;
        while (true) {
            o = get(1);
            if (o == FINISHED) {
                return;
            } else if (o == INTERRUPTING) {
                future.cancel(false);
                return;
            } else if (o == INTERRUPTED) {
                future.cancel(true);
                return;
            } else if (compareAndSet(1, o, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        Object parent;
        boolean interrupt;
        Object mark;

        while (true) {
            parent = get(1);
            if (parent == FINISHED
                    || parent == INTERRUPTING
                    || parent == INTERRUPTED) {
                break;
            }
            Object mark2 = INTERRUPTING;
            Object runner = get(2);
            Thread thread = Thread.currentThread();
            // A dispose from the thread that is running the task marks INTERRUPTING and cancels
            // with false, so that thread is not interrupted. Any other thread marks INTERRUPTED
            // and cancels with true.
            interrupt = runner != thread;
            if (runner != thread) {
                mark2 = INTERRUPTED;
            }
            if (!compareAndSet(1, parent, mark2)) {
                continue;
            }

            // Slot 1 is still null when setFuture has not run yet; setFuture later sees the mark
            // and cancels the future itself.
            if (parent != null) {
                ((Future) parent).cancel(interrupt);
            }
            break;

        }
        while (true) {
            parent = get(0);
            if (parent == FINISHED
                    || parent == WAITING
                    || parent == null) {
                break;
            }
            mark = WAITING;
            // WAITING stops run from calling the parent a second time.
            if (compareAndSet(0, parent, mark)) {
                ((ItemCallback) parent).isDraggable(this);
                break;
            }

        }

    }

    /**
     * True once slot 0 holds WAITING or FINISHED, that is after dispose or run has claimed it.
     */
    @Override
    public final boolean isDisposed() {
        Object o = get(0);
        boolean z = true;
        if (o != WAITING) {
            if (o == FINISHED) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void run() {
        // Publishing the running thread lets dispose tell a self-dispose from an external one; it
        // is cleared before the completion steps.
        lazySet(2, Thread.currentThread());
        Object obj;
        try {
            this.runnable.run();
        } catch (Throwable e) {
            try {
                // If the error reporter itself throws, the same completion steps run before that
                // throwable is rethrown, so the parent and future slots are still settled.
                ErrorPlugins.reportError(e);
            } catch (Throwable fatal) {
                lazySet(2, null);
                obj = get(0);
                if (!(obj == WAITING || !compareAndSet(0, obj, FINISHED) || obj == null)) {
                    ((ItemCallback) obj).isDraggable(this);
                }
                do {
                    obj = get(1);
                } while (obj != INTERRUPTING && obj != INTERRUPTED && !compareAndSet(1, obj, FINISHED));
                throw fatal;
            }
        }
        lazySet(2, null);
        obj = get(0);
        // The parent is notified only if this compare-and-set wins, meaning dispose has not
        // claimed slot 0. A null parent still becomes FINISHED, but no call is made.
        if (obj != WAITING && compareAndSet(0, obj, FINISHED) && obj != null) {
            ((ItemCallback) obj).isDraggable(this);
        }
        do {
            obj = get(1);
        } while (obj != INTERRUPTING && obj != INTERRUPTED && !compareAndSet(1, obj, FINISHED));
    }
}
