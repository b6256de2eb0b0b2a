/*
 * Observer that hands each signal to one of three supplied callbacks. It holds its upstream
 * Disposable as its own atomic value, which is swapped to DISPOSED at a terminal signal or on
 * dispose. Callback failures are reported to ErrorPlugins rather than thrown, except fatal ones.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2<T> extends AtomicReference<Disposable> implements Observer2, Disposable {
    public final Consumer4<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Consumer4<? super T> onNextAction;

    public CallbackObserver2(Consumer4<? super T> onNext, Consumer4<? super Throwable> onError, Action onComplete) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        if (isDisposed()) {
            ErrorPlugins.reportError(e);
            return;
        }
        // Marking this disposed before the callback runs makes a second onError go to ErrorPlugins
        // and a later onComplete do nothing.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorPlugins.reportError(new CompositeException(e, ex));
        }
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorPlugins.reportError(e);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNextAction.accept((T) obj);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ((Disposable) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
