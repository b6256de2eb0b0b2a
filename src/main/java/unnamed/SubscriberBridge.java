package unnamed;

/**
 * Hands the one result of a single-value source to a subscriber: the value, followed by
 * completion, once it is requested, or the error. Cancelling disposes of the source.
 */
public final class SubscriberBridge<T> extends DeferredValueDisposable<T> implements SingleObserver<T> {
    public Disposable upstream;

    public SubscriberBridge(DownstreamSubscriber<? super T> downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T value) {
        complete(value);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.dispose();
    }
}
