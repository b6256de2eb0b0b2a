/*
 * Passes all signals straight through to the downstream observer and relays fusion requests to the
 * upstream queue. release runs the cleanup after onError, onComplete or dispose, and after a
 * synchronously fused queue returns null. An inherited compare-and-set from 0 to 1 makes sure it
 * runs only once across all of these paths.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Observer that runs a cleanup action once, when terminated, disposed
 * or when a synchronously fused queue is drained.
 */
public final class FusedObserver<T> extends BasicFuseableObserver<T> implements Observer2<T> {
    public final Observer2<? super T> downstream;

    public final Action cleanup;

    public DisposableValue<T> queue;

    public Disposable upstream;

    public boolean done;

    public FusedObserver(Observer2<? super T> actual, Action cleanup) {
        this.downstream = actual;
        this.cleanup = cleanup;
    }

    @Override
    public int requestFusion(int mode) {

        DisposableValue<T> qd = this.queue;
        // Fusion is refused when the boundary flag (4) is requested.
        if (qd != null && (mode & 4) == 0) {
            int m = qd.requestFusion(mode);
            if (m != 0) {
                // Synchronous fusion means the queue holds everything, so a null poll marks the
                // end and triggers cleanup.
                this.done = m == 1;
            }
            return m;
        }

        return 0;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;
            if (d instanceof DisposableValue) {
                this.queue = (DisposableValue<T>) d;
            }

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
        // Cleanup runs after the downstream has been told about the termination, not before.
        release();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
        release();
    }

    @Override
    public void dispose() {
        // Upstream is disposed first, then cleanup runs; a cleanup that already ran is skipped.
        upstream.dispose();
        release();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public T poll() throws IOException, NoSuchAlgorithmException {
        T v = queue.poll();
        // An empty queue only ends the sequence in synchronous mode; in asynchronous mode null
        // just means no item yet.
        if (v == null && done) {
            release();
        }
        return v;
    }

    public void release() {
        // Only the first caller moves the state from 0 to 1, so later terminations or disposals do
        // not repeat the cleanup.
        if (compareAndSet(0, 1)) {
            try {
                cleanup.run();
            } catch (Throwable ex) {
                // Fatal errors are rethrown; other cleanup failures go to the global handler
                // instead of to the caller.
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(ex);
            }
        }
    }

}
