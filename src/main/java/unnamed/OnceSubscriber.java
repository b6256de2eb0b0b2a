/*
 * Observer that takes a done flag and a subscription group from its creator, and several instances
 * can share both. It adds each upstream disposable to the group. The first terminal event to flip
 * the flag disposes the group and then reaches the downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A subscriber that only forwards one onError/onComplete event. */
public final class OnceSubscriber implements ResultObserver2 {
    public final Dispatcher2 subscription;
    public final AtomicBoolean done;
    public final ResultObserver2 downstream;

    public OnceSubscriber(final Dispatcher2 subscription, final AtomicBoolean done, final ResultObserver2 downstream) {
        this.subscription = subscription;
        this.done = done;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        this.subscription.add(d);
    }

    @Override
    public final void onError(final Throwable throwable) {
        // compareAndSet lets exactly one caller flip the flag, so a later error goes to
        // ErrorPlugins instead of the downstream.
        if (this.done.compareAndSet(false, true)) {
            this.subscription.dispose();
            this.downstream.onError(throwable);
        } else {
            ErrorPlugins.reportError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        // A completion that arrives after the flag is set is dropped silently.
        if (this.done.compareAndSet(false, true)) {
            this.subscription.dispose();
            this.downstream.onComplete();
        }
    }
}
