package unnamed;

/**
 * Base for operators that pass requests and cancellation straight upstream and forward queue
 * fusion.
 */
public abstract class BaseOperatorSubscriber<T, R> implements ItemSubscriber<T>, QueueSubscription<R> {
    public final ItemSubscriber<? super R> downstream;
    public Subscription upstream;
    public QueueSubscription<T> queueSubscription;
    public int sourceMode;
    public boolean done;

    public BaseOperatorSubscriber(ItemSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // upstream is set and downstream notified only when validate accepts the subscription.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) subscription;
            }

            ItemSubscriber target = this.downstream;
            // Downstream receives this wrapper, so its requests, cancels and fusion calls pass
            // through here.
            target.onSubscribe(this);
        }
    }

    @Override
    public final void request(long count) {
        this.upstream.request(count);
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        // Items arrive only from upstream; offering from outside is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable error) {
        // done allows only one terminal event downstream. Later errors go to ErrorPlugins instead.
        if (this.done) {
            ErrorPlugins.reportError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }

    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    public final int requestFusion(int mode) {
        QueueSubscription fusion = this.queueSubscription;
        // Fusion is refused when upstream offers no queue or when mode has bit 4 set.
        if (fusion != null && (mode & 4) == 0) {
            int granted = fusion.resolveIndex(mode);
            // sourceMode changes only when upstream grants a nonzero mode.
            if (granted != 0) {
                this.sourceMode = granted;
            }
            return granted;
        }
        return 0;
    }

    /**
     * Fatal errors are rethrown. Otherwise upstream is cancelled before the error goes downstream,
     * so no further items follow.
     */
    public final void fail(Throwable error) {
        Exceptions.throwIfFatal(error);
        this.upstream.cancel();
        this.onError(error);
    }
}
