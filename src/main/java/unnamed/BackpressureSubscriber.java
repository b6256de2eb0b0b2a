/*
 * Bridges a requestable upstream to an Observer3 that takes one result. onSubscribe requests an
 * unbounded amount, and the first onNext seen while count is zero cancels upstream and hands that
 * item to onSuccess. The done flag lets only one terminal signal through, and a later error goes
 * to ErrorPlugins. dispose and each terminal path set upstream to CANCELLED, which is what
 * isDisposed checks.
 */
package unnamed;

public final class BackpressureSubscriber<T> implements ResultObserver3, Disposable {
    public final Observer3<? super T> downstream;
    public Subscription upstream;
    public long count;
    public boolean done;

    public BackpressureSubscriber(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        this.upstream = SubscriptionHelper.CANCELLED;
        // If the stream ends with no item sent, downstream gets onComplete instead of a value;
        // after a success or an error the completion is dropped.
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            ErrorPlugins.onError(e);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            long current = this.count;
            if (current == 0) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess((T) value);
                return;
            }
            this.count = current + 1;
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Downstream receives this disposable before the request is made, so it can dispose
            // before any item is pushed.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
