/*
 * Builds zipped rows from the per-source queues in a drain loop that only one thread runs at a
 * time. One BufferedObserver per source is built here, each holding a reference to this
 * coordinator. The row array keeps, between passes, the item already taken from each queue, so
 * that item waits there until its row is complete. cancel, clear and dispose all set or act on the
 * cancelled flag and empty both the row and the queues.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The coordinator of a zip: the n-th result is the zipper applied to the n-th item of each source.
 * Each source's items wait in its BufferedObserver's queue until every source has one; the stream
 * completes once a source has completed and its queue is empty. The inherited integer counts drain
 * requests; only the call that raises it from zero drains.
 */
public final class ZipCoordinator3<T, R> extends AtomicInteger implements Disposable {
    public final Observer2<? super R> downstream;
    public final Function4<? super Object[], ? extends R> zipper;
    public final BufferedObserver<T, R>[] observers;
    public final Object[] row;
    /**
     * Volatile so that a dispose on another thread is seen by the running drain loop and by
     * ZipObservable's subscribe loop.
     */
    public volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public ZipCoordinator3(Observer2<? super R> downstream, Function4<? super Object[], ? extends R> zipper, int count, int bufferSize) {
        this.downstream = downstream;
        this.zipper = zipper;
        this.observers = new BufferedObserver[count];
        this.row = new Object[count];
        for (int i = 0; i < count; i++) {
            observers[i] = new BufferedObserver<>(this, bufferSize);
        }
    }

    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        // missed is how many drain requests this pass has answered. Example: the counter is 1 when
        // this pass starts and two more calls arrive, so it reaches 3; addAndGet(-1) leaves 2 and
        // the loop runs again; addAndGet(-2) then gives 0 and drain returns.
        int missed = 1;
        while (true) {
            while (!cancelled) {
                boolean ready = true;
                for (int i = 0; i < observers.length; i++) {
                    BufferedObserver<T, R> inner = observers[i];
                    boolean done = inner.done;
                    // An error ends the zip at once, even while other queues still hold items.
                    if (done && inner.error != null) {
                        cancel();
                        downstream.onError(inner.error);
                        return;
                    }
                    // Only empty slots poll, so an item taken in an earlier pass is kept rather
                    // than replaced.
                    if (row[i] == null) {
                        row[i] = inner.queue.poll();
                    }
                    if (row[i] == null) {
                        // The source is done and has no item left, so no further row can be
                        // completed.
                        if (done) {
                            cancel();
                            downstream.onComplete();
                            return;
                        }
                        ready = false;
                    }
                }
                // The items already taken stay in row until a later drain.
                if (!ready) {
                    break;
                }
                R result;
                try {
                    // The zipper gets a copy because row is cleared just below.
                    result = Checks2.requireNonNull(zipper.apply(row.clone()), "The zipper returned a null value");
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    cancel();
                    downstream.onError(error);
                    return;
                }
                Arrays.fill(row, null);
                downstream.onNext(result);
            }
            if (cancelled) {
                clear();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    public final void cancel() {
        cancelled = true;
        for (BufferedObserver<T, R> inner : observers) {
            DisposableHelper.dispose(inner.disposable);
        }
        clear();
    }

    public final void clear() {
        Arrays.fill(row, null);
        for (BufferedObserver<T, R> inner : observers) {
            inner.queue.clear();
        }
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;
            for (BufferedObserver<T, R> inner : observers) {
                DisposableHelper.dispose(inner.disposable);
            }
            // If a drain is running, the counter is nonzero and the running drain clears the
            // queues itself when it sees cancelled. Otherwise the counter goes from 0 to 1 and
            // nothing lowers it again, so any later drain returns at once.
            if (getAndIncrement() == 0) {
                clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
