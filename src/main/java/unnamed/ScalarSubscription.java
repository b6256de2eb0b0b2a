/*
 * Delivers one stored value followed by completion to a subscriber on the first request for a
 * positive amount. The emitted flag makes every later request a no-op, and cancel changes no
 * state.
 */
package unnamed;

public final class ScalarSubscription<T> implements Subscription {
    public boolean emitted;
    public final T value;
    public final DownstreamSubscriber<? super T> subscriber;

    public ScalarSubscription(T value, DownstreamSubscriber<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void request(long timestampUs) {
        // Zero or negative amounts are ignored and leave the value pending.
        if (timestampUs > 0 && !this.emitted) {
            this.emitted = true;
            DownstreamSubscriber<? super T> downstreamSubscriber = this.subscriber;
            downstreamSubscriber.onNext(this.value);
            downstreamSubscriber.onComplete();
        }
    }

    @Override
    public final void cancel() {
    }
}
