/*
 * Bridges a single-value source to a completion. The success value goes through the mapper, and
 * this same object subscribes to the returned completion source, so that source's completion or
 * error reaches downstream. The held Disposable is replaced on each onSubscribe, first by the
 * single source and then by the completion source. Dispose therefore cancels whichever stage is
 * current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSuccessObserver<T> extends AtomicReference<Disposable> implements SingleObserver, ResultObserver2, Disposable {
    public final ResultObserver2 downstream;
    public final Function4<? super T, ? extends CompletionSource> mapper;

    public FlatMapSuccessObserver(ResultObserver2 observer, Function4<? super T, ? extends CompletionSource> mapper) {
        this.downstream = observer;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        CompletionSource apply;
        try {
            // A mapper that throws or returns null sends its error to downstream.onError. Fatal
            // throwables are rethrown first by throwIfFatal.
            apply = Checks2.requireNonNull(this.mapper.apply((T) obj), "The completion source returned by the mapper is null");
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // If disposal happened while the mapper ran, the completion source is never subscribed.
        if (!isDisposed()) {
            apply.subscribe(this);
        }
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
