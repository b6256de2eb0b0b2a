package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of CombinedPublisher: passes the source's item or error on; when the source
 * completes empty, subscribes the other source in its place, whose signals a ForwardingObserver4
 * passes on. The held reference is the current upstream.
 */
public final class CombinedObserver<T> extends AtomicReference<Disposable> implements Observer3<T>, Disposable {
    public final Observer3<? super T> downstream;
    public final sym<? extends T> other;

    public CombinedObserver(Observer3<? super T> downstream, sym<? extends T> other) {
        this.downstream = downstream;
        this.other = other;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
            other.subscribe(new ForwardingObserver4<T>(downstream, this));
        }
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
