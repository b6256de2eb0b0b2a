/*
 * One-shot emitter for a scheduled task. When run, it sends 0L and completes if a valid request
 * came in, or fails with MissingBackpressureException if none did. The AtomicReference holds the
 * Disposable, so cancel disposes it and run does nothing after a cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleLongEmitter extends AtomicReference<Disposable>
        implements Runnable, Subscription {

    public final DownstreamSubscriber<? super Long> subscriber;
    public volatile boolean requested;

    public SingleLongEmitter(DownstreamSubscriber<? super Long> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Any request that SubscriptionHelper.validate accepts is enough; the amount itself is
            // not kept.
            requested = true;
        }
    }

    @Override
    public void run() {
        if (get() != DisposableHelper.DISPOSED) {
            if (requested) {
                subscriber.onNext(0L);
                // Replaced before the terminal call, so a cancel during or after onComplete
                // disposes only the empty marker.
                lazySet(EmptyDisposable2.INSTANCE);
                subscriber.onComplete();
            } else {
                lazySet(EmptyDisposable2.INSTANCE);
                subscriber.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
            }
        }
    }
}
