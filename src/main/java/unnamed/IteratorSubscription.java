/*
 * Exposes an iterator as a synchronously fused queue: the consumer pulls items with poll until it
 * returns null. isEmpty stays false until poll reaches the end or clear is called.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSubscription<T> extends FusedQueue<T> {
    public boolean done;
    public final Observer2<? super T> downstream;
    public final Iterator<? extends T> iterator;
    public boolean outputFused;
    public volatile boolean cancelled;
    public boolean started;

    public IteratorSubscription(Observer2<? super T> observer2, Iterator<? extends T> it) {
        this.downstream = observer2;
        this.iterator = it;
    }

    @Override
    public final int requestFusion(int i) {
        // Only synchronous fusion (bit 1) is granted; a request without that bit gets 0.
        if ((i & 1) == 0) {
            return 0;
        }
        this.outputFused = true;
        return 1;
    }

    @Override
    public final void clear() {
        this.done = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.done;
    }

    @Override
    public final T poll() {
        if (this.done) {
            return null;
        }
        // The first poll calls next without checking hasNext, so the iterator must hold at least
        // one element by then; later polls check hasNext first.
        if (!this.started) {
            this.started = true;
        } else if (!this.iterator.hasNext()) {
            this.done = true;
            return null;
        }
        T value = this.iterator.next();
        Checks2.checkNotNull(value, "The iterator returned a null value");
        return value;
    }

    @Override
    public final void dispose() {
        // Only sets the flag; the iterator itself is left untouched.
        this.cancelled = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }
}
