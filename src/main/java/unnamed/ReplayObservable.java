package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable source that keeps every item of its connection and replays them to each observer,
 * then goes on with the live ones. Connecting subscribes the source once; after the connection ends
 * or is dropped, the next connect starts a new one.
 */
public final class ReplayObservable<T> extends SampledSource<T> implements ResettableConnectable {
    public final ObservableSource<T> source;
    public final AtomicReference<PublishSubscriber<T>> current;
    public final CachedSource<T> onSubscribe;

    public ReplayObservable(ObservableSource<T> source) {
        this.source = source;
        this.current = new AtomicReference<>();
        this.onSubscribe = new CachedSource<>(this.current, (byte[]) null);
    }

    /** Keeps only the last limit items of a connection for the observers that come later. */
    public ReplayObservable(ObservableSource<T> source, int limit) {
        this(source);
        this.onSubscribe.limit = limit;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.onSubscribe.subscribe(observer);
    }

    @Override
    public final void connect(Consumer4<? super Disposable> connection) {
        PublishSubscriber<T> ps;
        while (true) {
            ps = this.current.get();
            if (ps == null || ps.isDisposed()) {
                PublishSubscriber<T> created = new PublishSubscriber<>(BufferFactory.newBuffer(this.onSubscribe.limit));
                if (!this.current.compareAndSet(ps, created)) {
                    continue;
                }
                ps = created;
            }
            break;
        }
        // Only the caller that flips shouldConnect subscribes the source.
        boolean doConnect = !ps.shouldConnect.get() && ps.shouldConnect.compareAndSet(false, true);
        try {
            connection.accept(ps);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            if (doConnect) {
                ps.shouldConnect.compareAndSet(true, false);
            }
            throw ExceptionHelper.wrapOrThrow(e);
        }
        if (doConnect) {
            this.source.subscribe(ps);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void resetIf(Disposable connection) {
        this.current.compareAndSet((PublishSubscriber<T>) connection, null);
    }
}
