package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the subscriptions that emit an iterator's items. It holds the requested count: the
 * request that raises it from zero starts emitting, through slowPath for an unbounded request and
 * fastPath(n) for a bounded one; a subscriber that fuses polls the iterator instead.
 */
public abstract class IteratorBase<T> extends AtomicLong implements QueueSubscription<T> {
    public Iterator<? extends T> iterator;
    public volatile boolean cancelled;
    public boolean once;

    public IteratorBase(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public abstract void slowPath();

    public abstract void fastPath(long n);

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                slowPath();
            } else {
                fastPath(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final int requestFusion(int mode) {
        return mode & 1;
    }

    @Override
    public final T poll() {
        Iterator<? extends T> it = iterator;
        if (it == null) {
            return null;
        }
        if (once && !it.hasNext()) {
            return null;
        }
        once = true;
        T value = it.next();
        if (value == null) {
            throw new NullPointerException("Iterator.next() returned a null value");
        }
        return value;
    }

    @Override
    public final boolean isEmpty() {
        Iterator<? extends T> it = iterator;
        return it == null || !it.hasNext();
    }

    @Override
    public final void clear() {
        iterator = null;
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
