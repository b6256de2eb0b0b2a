package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds back the subscription to the main source until the trigger signals: its first item or its
 * completion subscribes the main source; a trigger error goes downstream instead. Requests made
 * before then wait for the main source's subscription.
 */
public final class TriggerSubscriber<T> extends AtomicLong implements Subscription, DownstreamSubscriber<T> {
    final DownstreamSubscriber<? super T> downstream;
    final Source<? extends T> main;
    final AtomicReference<Subscription> upstream = new AtomicReference<>();
    public final OtherSubscriber other = new OtherSubscriber();

    public TriggerSubscriber(DownstreamSubscriber<? super T> downstream, Source<? extends T> main) {
        this.downstream = downstream;
        this.main = main;
    }

    void subscribeMain() {
        main.subscribe(this);
    }

    @Override
    public void onSubscribe(Subscription s) {
        SubscriptionHelper.deferredSetOnce(upstream, this, s);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SubscriptionHelper.deferredRequest(upstream, this, n);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(other.trigger);
        SubscriptionHelper.cancel(upstream);
    }

    /** Hears the trigger; it signals at most once, then stops listening to it. */
    public final class OtherSubscriber implements DownstreamSubscriber<Object> {
        final AtomicReference<Subscription> trigger = new AtomicReference<>();
        boolean done;

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.setOnce(trigger, s)) {
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            if (!done) {
                done = true;
                SubscriptionHelper.cancel(trigger);
                subscribeMain();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ErrorPlugins.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                subscribeMain();
            }
        }
    }
}
