/*
 * Base for an operator that sits between an upstream source and a downstream observer. onSubscribe
 * keeps the upstream and notes it when it is also a queue, and then passes itself downstream.
 * clear, isEmpty and requestFusion delegate to that queue. done makes sure that only one terminal
 * signal goes downstream; a late error goes to ErrorPlugins instead.
 */
package unnamed;

public abstract class MappingSubscriber<T, R> implements Observer2<T>, DisposableValue<R> {
    public boolean done;
    public final Observer2<? super R> downstream;
    public DisposableValue<T> queueSubscription;
    public int sourceMode;
    public Disposable upstream;

    public MappingSubscriber(Observer2<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // A duplicate or late subscription is refused by DisposableHelper.validate, so upstream is
        // set only once.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof DisposableValue) {
                this.queueSubscription = (DisposableValue) s;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void clear() {
        // Only valid after a queue-capable upstream subscribed; otherwise queueSubscription is
        // null.
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorPlugins.reportError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * Fusion is attempted only with a queue upstream and only when bit 4 of mode is clear. A
     * nonzero answer is kept in sourceMode and returned; 0 means no fusion.
     */
    public final int requestFusion(int mode) {
        ChannelSource<T> fusable = this.queueSubscription;
        int i = 0;
        if (fusable != null && (mode & 4) == 0) {
            i = fusable.resolveIndex(mode);
            if (i != 0) {
                this.sourceMode = i;
            }
        }
        return i;
    }

    /**
     * Fatal errors are rethrown first; otherwise the upstream is cancelled before the error goes
     * downstream, so it sends nothing more.
     */
    public final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.dispose();
        onError(t);
    }
}
