/*
 * Shares one subscription to a source among many listeners. Whenever a listener brings the count
 * to one, it subscribes to the source and stores the subscription with a queue of items in cache.
 * Listeners that join while others remain get the queued items replayed from cache. Each listener
 * gets a disposable that runs RemoveListenerTask for it.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedSource<T> implements Consumer5<T> {
    public final CopyOnWriteArrayList listeners;
    public final AtomicReference cache;
    public final Observable3 source;

    public SharedSource(CopyOnWriteArrayList copyOnWriteArrayList, AtomicReference atomicReference, Observable3 observable) {
        this.listeners = copyOnWriteArrayList;
        this.cache = atomicReference;
        this.source = observable;
    }

    @Override
    public final void subscribe(Emitter observer) {
        int size;
        // Adding and reading the size under one lock means two concurrent subscribers cannot both
        // see a size of 1.
        synchronized (this.listeners) {
            this.listeners.add(observer);
            size = this.listeners.size();
        }
        if (size == 1) {
            // The first listener starts the shared subscription; later ones replay the queued items.
            AtomicBoolean anyActivating = new AtomicBoolean(false);
            // Capacity is Integer.MAX_VALUE, so in practice queuing never blocks on space.
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
            AtomicReference atomicReference = this.cache;
            Guard guard = new Guard(anyActivating, (byte[]) null);
            Disposable subscription = this.source.doOnLifecycle(Functions.EMPTY_CONSUMER, guard).subscribe(new QueuedEmitter<>(this, linkedBlockingQueue, anyActivating), new ErrorDispatcher<>(this), new ListenerNotifier3(this));
            atomicReference.set(new TypedPair<>(subscription, linkedBlockingQueue));
        } else {
            // A null cache leaves nothing to replay.
            TypedPair typedPair = (TypedPair) this.cache.get();
            if (typedPair != null) {
                for (Object item : (Queue) typedPair.second) {
                    observer.onNext(item);
                }
            }
        }
        // Every listener, first or later, gets the same removal disposable.
        observer.setDisposable(ActionFactory.create(new RemoveListenerTask(this, observer)));
    }
}
