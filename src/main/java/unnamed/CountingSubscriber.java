/*
 * Forwards items and completion to a downstream subscriber and counts the items delivered. On
 * error it passes the throwable to a processor instead, after settling the count with the arbiter
 * and requesting one item from a separate subscription.
 */
package unnamed;

public final class CountingSubscriber<T, U> extends UpstreamArbiter implements ResultObserver3<T> {
    public final DownstreamSubscriber<? super T> downstream2;
    public final ProcessorBase<U> processor;
    public final Subscription subscription;
    public long count;

    public CountingSubscriber(DownstreamSubscriber<? super T> downstream2, ProcessorBase<U> processor, Subscription subscription) {
        this.downstream2 = downstream2;
        this.processor = processor;
        this.subscription = subscription;
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.subscription.cancel();
    }

    @Override
    public final void onSubscribe(Subscription s) {
        this.setSubscription(s);
    }

    @Override
    public final void onError(Throwable t) {
        this.setSubscription(EmptySubscription.INSTANCE);
        // The count is reset before produced is called, so each delivered item is reported once,
        // and a zero count skips the call.
        long c = this.count;
        if (c != 0L) {
            this.count = 0L;
            this.produced(c);
        }

        this.subscription.request(1L);
        this.processor.onNext((U) t);
    }

    @Override
    public final void onComplete() {
        // The separate subscription is cancelled before downstream completes.
        this.subscription.cancel();
        this.downstream2.onComplete();
    }

    @Override
    public final void onNext(T t) {
        this.count++;
        this.downstream2.onNext(t);
    }
}
