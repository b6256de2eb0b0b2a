/*
 * Sits between an upstream and a downstream subscriber and enforces Reactive Streams rules: at
 * most one onSubscribe and only positive request amounts, each violation reported downstream as an
 * error. Signals go out through EmitterUtils, which is given this object, an AtomicInteger,
 * together with the ErrorHolder. The terminated flag, set before any terminal signal, turns later
 * cancel calls into no-ops.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class StrictSubscriber<T> extends AtomicInteger implements ResultObserver3<T>, Subscription {

    public StrictSubscriber(DownstreamSubscriber<? super T> actual) {
        downstream = actual;
        errors = new ErrorHolder();
        requested = new AtomicLong();
        subscription = new AtomicReference<>();
        subscribed = new AtomicBoolean();
    }

    @Override
    public final void onSubscribe(final Subscription s) {
        if (subscribed.compareAndSet(false, true)) {

            // Downstream gets this wrapper before the upstream is attached, so its early requests
            // accumulate in requested and are handed over by deferredSetOnce.
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(subscription, requested, s);
        } else {
            s.cancel();
            // Cancels before setting terminated, so the first subscription is actually cancelled.
            cancel();
            IllegalStateException error = new IllegalStateException("§2.12 violated: onSubscribe must be called at most once");
            terminated = true;
            EmitterUtils.tryErrorSingle(downstream, error, this, errors);
        }
    }

    @Override
    public final void onNext(T t) {
        EmitterUtils.tryEmitSingle(downstream, t, this, errors);
    }

    @Override
    public final void onError(Throwable t) {
        terminated = true;
        EmitterUtils.tryErrorSingle(downstream, t, this, errors);
    }

    @Override
    public final void onComplete() {
        terminated = true;
        EmitterUtils.tryCompleteSingle(downstream, this, errors);
    }

    @Override
    public final void request(long n) {
        // Zero or negative amounts, e.g. request(0), cancel the upstream and fail with a message
        // ending "but it was 0".
        if (n <= 0) {
            cancel();
            IllegalArgumentException error = new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n);
            terminated = true;
            EmitterUtils.tryErrorSingle(downstream, error, this, errors);
        } else {
            SubscriptionHelper.deferredRequest(subscription, requested, n);
        }
    }

    @Override
    public final void cancel() {
        if (!terminated) {
            SubscriptionHelper.cancel(subscription);
        }
    }

    public final DownstreamSubscriber<? super T> downstream;
    public final ErrorHolder errors;
    public final AtomicLong requested;
    public final AtomicReference<Subscription> subscription;
    public volatile boolean terminated;
    public final AtomicBoolean subscribed;
}
