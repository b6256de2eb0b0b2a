/*
 * Turns a single-value source into a flow of items. When the single succeeds, the mapper turns its
 * value into a publisher, and that publisher's items, error and completion go straight downstream.
 * This object is the single's observer, the inner publisher's subscriber and the downstream's
 * Subscription. Downstream requests are deferred until the inner subscription exists.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicLong counts requests made before the inner subscription arrives, through
 * SubscriptionHelper's deferred helpers.
 */
public final class FlatMapSubscriber4<S, T> extends AtomicLong implements SingleObserver, ResultObserver3, Subscription {
    public Disposable upstream;
    public final DownstreamSubscriber<? super T> downstream;
    public final Function4<? super S, ? extends Source<? extends T>> mapper;
    public final AtomicReference<Subscription> innerSubscription;

    public FlatMapSubscriber4(DownstreamSubscriber<? super T> downstreamSubscriber, Function4<? super S, ? extends Source<? extends T>> function4) {
        this.downstream = downstreamSubscriber;
        this.mapper = function4;
        this.innerSubscription = new AtomicReference<>();
    }

    @Override
    public final void request(long j) {
        SubscriptionHelper.deferredRequest(this.innerSubscription, this, j);
    }

    @Override
    public final void cancel() {
        // The single's disposable is set in onSubscribe(Disposable), which must run before cancel
        // can dispose it.
        this.upstream.dispose();
        SubscriptionHelper.cancel(this.innerSubscription);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The inner subscription is stored once and then receives any requests accumulated in this
        // counter.
        SubscriptionHelper.deferredSetOnce(this.innerSubscription, this, subscription);
    }

    @Override
    public final void onSuccess(Object obj) {
        Source publisher;
        try {
            Object result = this.mapper.apply((S) obj);
            // A null publisher fails inside the try, so it reaches downstream the same way a
            // mapper exception does.
            Checks2.requireNonNull(result, "the mapper returned a null Publisher");
            publisher = (Source) result;
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other failure becomes the downstream's terminal
            // error.
            Exceptions.throwIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // Subscribing this object routes the publisher's signals to onSubscribe(Subscription),
        // onNext, onError and onComplete below.
        publisher.subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // Downstream gets this object as its Subscription as soon as the single subscribes, before
        // any inner publisher exists.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext((T) obj);
    }
}
