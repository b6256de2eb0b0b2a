/*
 * Lazily creates one shared MulticastBuffer through the factory and adds each subscriber to it.
 * The first loop installs the connection with a compare-and-set. The second loop adds the
 * subscriber by copying the subscriber array. The subscriber then gets a replay from the
 * connection's queue.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes every caller to one MulticastBuffer kept in cache, so all subscribers share and
 * replay the same queue.
 */
public final class CachedSingle<T> implements Source<T> {
    public final AtomicReference<MulticastBuffer<T>> cache;
    public final Callable<? extends ReplayQueue> factory;

    public CachedSingle(AtomicReference<MulticastBuffer<T>> atomicReference, Callable<? extends ReplayQueue> callable) {
        this.cache = atomicReference;
        this.factory = callable;
    }

    @Override
    public final void subscribe(DownstreamSubscriber<? super T> subscriber) {
        // Reuse the shared connection, creating it on first use.
        MulticastBuffer connection;
        // If another thread installs a connection first, the compare-and-set fails, the buffer
        // built here is dropped and the next pass picks up the winner.
        do {
            connection = this.cache.get();
            if (connection != null) break;
            ReplayQueue queue;
            try {
                queue = this.factory.call();
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // onSubscribe must come before onError, so an empty subscription is sent ahead of
                // the factory's error.
                subscriber.onSubscribe(EmptySubscription.INSTANCE);
                subscriber.onError(throwable);
                return;
            }
            connection = new MulticastBuffer<>(queue);
        } while (!this.cache.compareAndSet(null, connection));
        EmitterSubscription inner = new EmitterSubscription<>(connection, subscriber);
        subscriber.onSubscribe(inner);
        // Add the subscriber unless the connection has already terminated.
        EmitterSubscription[] current;
        EmitterSubscription[] next;
        do {
            current = (EmitterSubscription[]) connection.subscribers.get();
            // A terminated connection takes no new subscribers, but the replay below still runs
            // for this one.
            if (current == MulticastBuffer.TERMINATED) break;
            int n = current.length;
            next = new EmitterSubscription[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = inner;
        } while (!connection.subscribers.compareAndSet(current, next));
        // The subscriber may have cancelled during onSubscribe, so it is taken out again and gets
        // no replay.
        if (inner.isDisposed()) {
            connection.remove(inner);
            return;
        }
        connection.drain();
        connection.queue.drain(inner);
    }
}
