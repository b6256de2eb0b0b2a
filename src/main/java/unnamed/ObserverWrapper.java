package unnamed;

/**
 * Subscribes an Observer2 to a source with backpressure: it requests everything at once and hands
 * each signal on; disposing it cancels the upstream.
 */
public final class ObserverWrapper<T> implements ResultObserver3<T>, Disposable {
    public final Observer2<? super T> downstream;
    public Subscription upstream;

    public ObserverWrapper(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }
}
