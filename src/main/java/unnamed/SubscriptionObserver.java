package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An Observer that forwards all signals to a downstream Observer and holds both an
 * upstream {@link Disposable} and its own resource, disposing both in {@link #dispose()}.
 */
public final class SubscriptionObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {

    /**
     * The target observer.
     */
    public final Observer2<? super T> downstream;
    /**
     * Contains the upstream Disposable set in {@link #onSubscribe(Disposable)}.
     */
    public final AtomicReference<Disposable> upstream;

    /**
     * Constructs a SubscriptionObserver, wrapping the given actual Observer
     *
     * @param actual the Observer to wrap, not null (not verified)
     */
    public SubscriptionObserver(Observer2<? super T> actual) {
        this.downstream = actual;
        this.upstream = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The upstream can be set only once.
        DisposableHelper.setOnce(upstream, disposable);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
