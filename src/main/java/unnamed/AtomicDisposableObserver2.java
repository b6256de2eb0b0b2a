package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the upstream Disposable itself and hands itself downstream, so disposal from downstream
 * reaches upstream.
 */
public final class AtomicDisposableObserver2 extends AtomicReference<Disposable> implements ResultObserver2, Disposable {
    public final ResultObserver2 downstream;
    public final CompletionSource scheduler;

    public AtomicDisposableObserver2(ResultObserver2 downstream, CompletionSource scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable cancellable) {
        // Only the first Disposable that is set gets forwarded. Later ones are not.
        if (DisposableHelper.setOnce(this, cancellable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors pass straight through on the calling thread. Only completion goes through the
        // scheduler.
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        ((DeferredSingle) this.scheduler).subscribe(new ForwardingObserver5(this, this.downstream));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
