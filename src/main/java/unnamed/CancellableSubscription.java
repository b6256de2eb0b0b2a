/*
 * Tracks one subscriber's outstanding demand against a shared prefetching source, and uses the
 * inherited atomic long as the counter. Long.MIN_VALUE marks cancellation. Both request and cancel
 * trigger a drain of the source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CancellableSubscription<T> extends AtomicLong implements Subscription {
    public long requested;
    public final DownstreamSubscriber<? super T> subscriber;
    public final PrefetchSubscriber<T> source;

    public CancellableSubscription(DownstreamSubscriber<? super T> subscriber, PrefetchSubscriber<T> source) {
        this.subscriber = subscriber;
        this.source = source;
    }

    @Override
    public final void cancel() {
        // getAndSet makes cancellation happen only once: only the first caller sees a different
        // old value, so only that caller removes this subscription and drains.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            source.remove(this);
            source.drain();
        }
    }

    public final boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public final void request(long count) {
        // Records the demand on this counter, unless it is cancelled, then drains so waiting items can
        // be delivered.
        BackpressureHelper.addCancel(this, count);
        source.drain();
    }
}
