/*
 * Holds the upstream Disposable in itself, as an AtomicReference, and signals completion to the
 * downstream observer at most once. complete swaps in the DISPOSED marker, so only the call that
 * wins that swap reaches onComplete, and the Disposable held before it is disposed afterwards.
 * dispose and isDisposed work on the same reference through DisposableHelper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver<T> extends AtomicReference<Disposable> implements Disposable {

    public final Observer3<? super T> downstream;

    /**
     * Construct the emitter with the actual downstream Observer.
     * @param downstream the Observer to emit to
     */
    public AtomicDisposableObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete() {
        Object casted = this.get();
        Disposable disposable = (Disposable) DisposableHelper.DISPOSED;
        if (casted == disposable) {
            return;
        }
        // getAndSet makes check-and-mark one atomic step: of racing complete or dispose calls,
        // only one sees an old value other than DISPOSED.
        disposable = (Disposable) this.getAndSet((Disposable) DisposableHelper.DISPOSED);
        if (disposable == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            this.downstream.onComplete();
            return;
        } finally {
            // Runs even if onComplete throws, so the previous upstream is still disposed; null
            // means none was ever set.
            if (disposable != null) {
                disposable.dispose();
            }

        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) this.get());
    }

    @Override
    public final String toString() {
        return String.format("", AtomicDisposableObserver.class.getSimpleName(), super.toString());
    }
}
