/*
 * Inner subscriber of a switching flat-map. Each instance carries the index of the inner source it
 * serves, and it acts on signals only while that index equals parent.index, so output from a
 * superseded inner is ignored. Items wait in queue until parent.drain() moves them on. When fusion
 * is granted, the upstream subscription itself serves as the queue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T, R> extends AtomicReference<Subscription> implements ResultObserver3<R>
{
    public final FlatMapSubscriber2<T, R> parent;
    public final long index;
    public final int prefetch;
    public volatile SimpleQueue<R> queue;
    public volatile boolean done;
    public int fusionMode;
    
    @Override
    public final void onComplete() {
        final FlatMapSubscriber2<T, R> parent = this.parent;
        if (this.index == parent.index) {
            this.done = true;
            parent.drain();
        }
    }
    
    @Override
    public final void onError(final Throwable t) {
        final FlatMapSubscriber2<T, R> parent = this.parent;
        // An error from the current inner is recorded in parent.errors, cancels the parent's
        // upstream and marks both subscribers done. Errors from a stale inner, or errors the
        // parent will not accept, go to ErrorPlugins.
        if (this.index == parent.index && ExceptionHelper.addThrowable(parent.errors, t)) {
            parent.upstream.cancel();
            parent.done = true;
            this.done = true;
            parent.drain();
            return;
        }
        ErrorPlugins.reportError(t);
    }
    
    @Override
    public final void onNext(final R r) {
        final FlatMapSubscriber2<T, R> parent = this.parent;
        if (this.index == parent.index) {
            // With fusion no offer is needed, because the upstream is the queue. A full array
            // queue means upstream sent more than prefetch allows.
            if (this.fusionMode != 0 || this.queue.offer(r)) {
                parent.drain();
                return;
            }
            this.onError(new MissingBackpressureException("Queue full?!"));
        }
    }
    
    @Override
    public final void onSubscribe(final Subscription subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            if (subscription instanceof QueueSubscription) {
                final QueueSubscription fuseable = (QueueSubscription)subscription;
                // A result of 1 makes the subscription a queue that is already complete, so done
                // is set and drained at once with no request. A result of 2 reads it as items
                // arrive after prefetch is requested.
                final int fusion = fuseable.requestFusion(7);
                if (fusion == 1) {
                    this.fusionMode = 1;
                    this.queue = fuseable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }
                if (fusion == 2) {
                    this.fusionMode = 2;
                    this.queue = fuseable;
                    subscription.request(this.prefetch);
                    return;
                }
            }
            // Without fusion, a single-producer array queue sized to prefetch holds the items.
            this.queue = new SpscArrayQueue<R>(this.prefetch);
            subscription.request(this.prefetch);
        }
    }
    
    public InnerSubscriber(final FlatMapSubscriber2<T, R> parent, final long index, final int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
    }
}
