/*
 * Observer that forwards every signal unchanged to a downstream observer. It holds the upstream
 * disposable in itself, as an AtomicReference, and keeps a separate tasks slot; dispose clears
 * both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver4<T> extends AtomicReference<Disposable> implements Observer3, Disposable {
    public final Observer3<? super T> downstream;
    public final SequentialDisposable tasks;

    public SafeObserver4(Observer3<? super T> downstream) {
        this.downstream = downstream;
        this.tasks = new SequentialDisposable();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose((AtomicReference) this.tasks);
    }

    @Override
    public final boolean isDisposed() {
        // Reports the state of the upstream slot only; the tasks slot is not consulted.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext((T) obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
