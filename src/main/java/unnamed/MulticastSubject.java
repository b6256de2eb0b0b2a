package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches every source item in linked chunks and replays them to each subscriber. Only the first
 * subscriber connects the source.
 */
public final class MulticastSubject<T> extends SourceWrapper<T, T> implements Observer2<T> {
    public static final CacheSubscription[] EMPTY = new CacheSubscription[0];
    /**
     * Told apart from EMPTY by identity; once set, no subscriber is added.
     */
    public static final CacheSubscription[] TERMINATED = new CacheSubscription[0];
    public Throwable error;
    public volatile long emitted;
    public volatile boolean done;
    public final AtomicBoolean connected = new AtomicBoolean();
    public final ChunkNode<T> head = new ChunkNode<>();
    public ChunkNode<T> tail = head;
    public int size;
    public final AtomicReference<CacheSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);

    public MulticastSubject(Observable3<T> sourceObservable3) {
        super(sourceObservable3);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable error) {
        // The error is written before done, so a drain that sees done also sees the error.
        this.error = error;
        this.done = true;
        // The swap to TERMINATED makes late subscribers skip registration and drain straight to
        // the terminal signal.
        for (CacheSubscription<T> subscriber : this.subscribers.getAndSet(TERMINATED)) {
            drain(subscriber);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        for (CacheSubscription<T> subscriber : this.subscribers.getAndSet(TERMINATED)) {
            drain(subscriber);
        }
    }

    @Override
    public final void onNext(T item) {
        int i = size;
        // Items are buffered in linked chunks of 16
        if (i == 16) {
            ChunkNode<T> node = new ChunkNode<>();
            node.items[0] = item;
            size = 1;
            tail.next = node;
            tail = node;
        } else {
            tail.items[i] = item;
            size = i + 1;
        }
        // emitted is bumped after the item is stored, so drain never reads an unwritten slot.
        emitted++;
        for (CacheSubscription<T> subscriber : this.subscribers.get()) {
            drain(subscriber);
        }
    }

    public final void drain(CacheSubscription<T> subscriber) {
        // Work-in-progress counter: only the caller that lifts it from 0 drains, and others just
        // add a missed pass.
        if (subscriber.getAndIncrement() != 0) {
            return;
        }
        long index = subscriber.index;
        int slot = subscriber.offset;
        ChunkNode node = subscriber.node;
        Observer2<? super T> child = subscriber.downstream;
        int missed = 1;
        while (!subscriber.disposed) {
            boolean done = this.done;
            long requestedLimit = this.emitted;
            if (done) {
                // The terminal signal is sent only after every cached item has been delivered.
                if (requestedLimit == index) {
                    subscriber.node = null;
                    Throwable error = this.error;
                    if (error != null) {
                        child.onError(error);
                        return;
                    } else {
                        child.onComplete();
                        return;
                    }
                }
            } else if (requestedLimit == index) {
                // Caught up: the position is saved, and the loop exits unless another call arrived
                // meanwhile.
                subscriber.index = index;
                subscriber.offset = slot;
                subscriber.node = node;
                missed = subscriber.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
                continue;
            }
            // 16 matches the chunk size used in onNext.
            if (slot == 16) {
                node = node.next;
                slot = 0;
            }
            T item = (T) node.items[slot];
            child.onNext(item);
            slot++;
            index++;
        }
        // Once disposed, the node reference is dropped so cached chunks can be collected.
        subscriber.node = null;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        CacheSubscription consumer = new CacheSubscription<>(observer, this);
        // onSubscribe comes before registration so the observer can dispose first.
        observer.onSubscribe(consumer);
        CacheSubscription[] current;
        CacheSubscription[] updated;
        do {
            current = this.subscribers.get();
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            updated = new CacheSubscription[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = consumer;
        } while (!this.subscribers.compareAndSet(current, updated));
        // Only the subscriber that wins the flag connects the source and receives items through
        // onNext's drains; all others drain the cache here.
        if (!this.connected.get() && this.connected.compareAndSet(false, true)) {
            this.source.subscribe(this);
        } else {
            drain(consumer);
        }
    }
}
