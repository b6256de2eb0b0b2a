/*
 * Runnable that emits 0L to its single observer when run; dispose and isDisposed act on the
 * Disposable held in this atomic reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedZeroTask extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final SingleObserver<? super Long> observer;

    public DelayedZeroTask(SingleObserver<? super Long> singleObserver) {
        this.observer = singleObserver;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void run() {
        this.observer.onSuccess(0L);
    }
}
