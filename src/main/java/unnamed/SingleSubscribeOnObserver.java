package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a single source subscribed on a scheduler: run subscribes it to the source there,
 * and the source's value or error goes on to the downstream. disposable holds the scheduled task, so
 * that disposing before it runs cancels it.
 */
public final class SingleSubscribeOnObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final Subscribable<? extends T> source;
    public final SequentialDisposable disposable = new SequentialDisposable();

    public SingleSubscribeOnObserver(SingleObserver<? super T> downstream, Subscribable<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void run() {
        source.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
