/*
 * Observer for one inner completable of a FlatMapCompletable that holds its own upstream
 * Disposable. On either terminal event it first removes itself from the parent's disposables, then
 * forwards to the parent, whose count and error handling decide what reaches downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver4 extends AtomicReference<Disposable> implements ResultObserver2, Disposable {
    public final FlatMapCompletable parent;

    public InnerObserver4(FlatMapCompletable parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce keeps the first Disposable so that dispose can cancel it later.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        FlatMapCompletable parent = this.parent;
        parent.disposables.delete(this);
        parent.onError(e);
    }

    @Override
    public final void onComplete() {
        FlatMapCompletable parent = this.parent;
        parent.disposables.delete(this);
        parent.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }
}
