package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One subscriber of a {@link MulticastSubject}: where its replay stands in the cached chunks, and a
 * work-in-progress count (the AtomicInteger) that lets only one drain run at a time.
 */
public final class CacheSubscription<T> extends AtomicInteger implements Disposable {
    public final Observer2<? super T> downstream;
    public final MulticastSubject<T> parent;
    public ChunkNode<T> node;
    public int offset;
    public long index;
    public volatile boolean disposed;

    public CacheSubscription(Observer2<? super T> downstream, MulticastSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.node = parent.head;
    }

    /** Stops the replay and takes this subscriber out of the parent's list. */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        CacheSubscription<T>[] current;
        CacheSubscription<T>[] updated;
        do {
            current = parent.subscribers.get();
            int at = java.util.Arrays.asList(current).indexOf(this);
            if (at < 0) {
                return;
            }
            updated = new CacheSubscription[current.length - 1];
            System.arraycopy(current, 0, updated, 0, at);
            System.arraycopy(current, at + 1, updated, at, current.length - at - 1);
        } while (!parent.subscribers.compareAndSet(current, updated));
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
