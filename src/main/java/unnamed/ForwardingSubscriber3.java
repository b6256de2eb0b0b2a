/*
 * Base for subscribers placed between an upstream subscription and a downstream subscriber.
 * Requests and cancellation go up, and terminal signals go down, with done letting through at most
 * one of them. When the upstream subscription is also a queue, it is kept so fusion requests,
 * clear and isEmpty pass through to it. offer always throws.
 */
package unnamed;

public abstract class ForwardingSubscriber3<T, R> implements ResultObserver3, QueueSubscription {
    public Subscription upstream;
    public QueueSubscription<T> queue;
    public boolean done;
    public int sourceMode;
    public final DownstreamSubscriber<? super R> downstream;

    public ForwardingSubscriber3(DownstreamSubscriber<? super R> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The upstream is stored and downstream subscribed only when validate accepts the new
        // subscription against the current one; downstream then receives this object.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                // Without a queue-capable upstream, queue stays null, so clear and isEmpty must
                // not be called.
                this.queue = (QueueSubscription) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable th) {
        // A second error goes to ErrorPlugins; a completion after done is dropped silently.
        if (this.done) {
            ErrorPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    // Requests fusion from the upstream queue unless bit 4 of the requested mode is set.
    public final int transitiveFusion(int i) {
        QueueSubscription<T> queue = this.queue;
        // 0 is returned without asking upstream when there is no queue. For example, i=3 is passed
        // to upstream, while i=7 has the 4 bit set and returns 0 at once.
        if (queue == null || (i & 4) != 0) {
            return 0;
        }
        int resolvedMode = queue.requestFusion(i);
        // sourceMode keeps the last nonzero mode upstream granted; a 0 leaves it unchanged.
        if (resolvedMode != 0) {
            this.sourceMode = resolvedMode;
        }
        return resolvedMode;
    }

    public final void fail(Throwable th) {
        // Fatal throwables rethrow; others cancel upstream and then go through onError, so the
        // done guard still applies.
        Exceptions.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }
}
