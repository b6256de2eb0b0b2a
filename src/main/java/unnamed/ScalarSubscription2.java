/*
 * Delivers one fixed value to one subscriber, either on the first valid request or through poll
 * when the consumer uses fusion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// State: 0 while the value is pending, 1 once it was taken, 2 after cancellation.
public final class ScalarSubscription2<T> extends AtomicInteger implements QueueSubscription<T> {
    public final DownstreamSubscriber<? super T> subscriber;
    public final T value;

    public ScalarSubscription2(DownstreamSubscriber<? super T> downstreamSubscriber, T obj) {
        this.subscriber = downstreamSubscriber;
        this.value = obj;
    }

    @Override
    public final int requestFusion(int i) {
        // Only bit 1 of the requested mode is granted, so 3 yields 1 and 2 yields 0.
        return i & 1;
    }

    @Override
    public final boolean offer(T obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void cancel() {
        // A request still in progress sees state 2 after its onNext and skips onComplete.
        lazySet(2);
    }

    @Override
    public final void request(long j) {
        if (!SubscriptionHelper.validate(j)) {
            return;
        }
        // The compare-and-set lets only the first valid request deliver, however many arrive.
        if (compareAndSet(0, 1)) {
            DownstreamSubscriber<? super T> downstreamSubscriber = this.subscriber;
            downstreamSubscriber.onNext(this.value);
            // If the subscriber cancelled during onNext, completion is not signalled.
            if (get() != 2) {
                downstreamSubscriber.onComplete();
            }
        }
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final boolean isEmpty() {
        // Empty once the value was taken or the subscription was cancelled.
        return get() != 0;
    }

    @Override
    public final T poll() {
        // After the value is taken or cancelled, poll returns null; otherwise it marks the value
        // taken and returns it once.
        if (get() != 0) {
            return null;
        }
        lazySet(1);
        return this.value;
    }
}
