/*
 * Shares one PublishSubscriber2 among connect calls through an AtomicReference. subscribeActual
 * with a disposable consumer reuses the current subscriber while it is not disposed and otherwise
 * installs a fresh one of the given size. It hands that subscriber to the consumer and, the first
 * time only, subscribes it to the upstream. Plain subscribers are passed straight to source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectableReplay<T> extends ObservableOnce<T> {
    public final Source<T> source;
    public final Collections2<T> disposable;
    public final AtomicReference<PublishSubscriber2<T>> replay;
    public final int size;

    public ConnectableReplay(Source<T> source, Collections2<T> disposable, AtomicReference<PublishSubscriber2<T>> replay, int size) {
        this.source = source;
        this.disposable = disposable;
        this.replay = replay;
        this.size = size;
    }

    @Override
    public final void subscribeActual(Consumer4<? super Disposable> observer) {
        PublishSubscriber2<T> subscriber;
        // The loop retries when compareAndSet loses to another thread that stored a subscriber in
        // the meantime, so every caller ends up with the one stored instance.
        while (true) {
            subscriber = this.replay.get();
            if (subscriber != null && !subscriber.isDisposed()) {
                break;
            }
            PublishSubscriber2<T> created = new PublishSubscriber2<>(this.replay, this.size);
            if (this.replay.compareAndSet(subscriber, created)) {
                subscriber = created;
                break;
            }
        }
        // Only the caller that changes connected from false to true gets true, so the upstream is
        // subscribed at most once per subscriber; get() first avoids the compareAndSet when it is
        // already connected.
        boolean z = (subscriber.connected.get() || !subscriber.connected.compareAndSet(false, true)) ? false : true;
        try {
            // The consumer sees the subscriber before the upstream subscription starts; if the
            // consumer throws, the error is wrapped and rethrown and no connection is made.
            observer.accept(subscriber);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            throw ExceptionHelper.wrapOrThrow(e);
        }
        if (z) {
            this.disposable.subscribe(subscriber);
        }
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> observer) {
        // The second overload ignores the shared subscriber and subscribes the given subscriber to
        // source directly.
        this.source.subscribe(observer);
    }
}
