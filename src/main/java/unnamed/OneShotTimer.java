/*
 * Runnable that, unless disposed first, emits 0 and then completes its observer. The
 * AtomicReference holds the Disposable that dispose marks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotTimer
        extends AtomicReference<Disposable>
        implements Runnable, Disposable {
    public final Observer2<? super Long> observer;

    public OneShotTimer(Observer2<? super Long> observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        if (!isDisposed()) {
            observer.onNext(0L);
            // This stores EmptyDisposable2, not DISPOSED, so isDisposed stays false after firing.
            lazySet(EmptyDisposable2.INSTANCE);
            observer.onComplete();
        }
    }
}
