package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Feeds a relay from a source (ComponentBuilder6: the persisted lens list into the lens update
 * relay): each item goes on to the relay, but the source's end does not end the relay, which other
 * subscribers keep reading; an error goes to the unhandled-error consumer. Disposing it ends the
 * subscription to the source.
 */
public final class RelayObserver<T> implements Observer2<T>, Disposable {
    public final EventConsumer<T> relay;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public RelayObserver(EventConsumer<T> relay) {
        this.relay = relay;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(T item) {
        this.relay.onNext(item);
    }

    @Override
    public void onError(Throwable e) {
        Functions.ERROR_CONSUMER.accept(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
