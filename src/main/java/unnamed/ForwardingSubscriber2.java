/*
 * Adapts a Disposable-based source to a DownstreamSubscriber. The upstream Disposable is kept, and
 * this object is handed downstream as its Subscription, with items, errors and completion passed
 * straight through. cancel disposes the upstream. request does nothing, so items flow as soon as
 * they arrive, whatever the downstream has asked for.
 */
package unnamed;

public final class ForwardingSubscriber2<T> implements Observer2, Subscription {
    public final DownstreamSubscriber<? super T> downstream;
    /**
     * Assigned in onSubscribe, so cancel needs onSubscribe to have run first.
     */
    public Disposable subscription;

    @Override
    public final void cancel() {
        this.subscription.dispose();
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void request(long amount) {
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext((T) value);
    }

    public ForwardingSubscriber2(DownstreamSubscriber<? super T> downstream) {
        super();
        this.downstream = downstream;
    }
}
