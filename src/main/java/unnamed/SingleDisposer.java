package unnamed;

public final class SingleDisposer<T> implements OneShotObserver, CancellableResource {
    public CancellableResource upstream;
    public final Observer3<? super T> downstream;

    @Override
    public final void onNext(CancellableResource d) {
        if (DisposalChecks.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        upstream = DisposalChecks.DISPOSED;
        downstream.onSuccess((T) t);
    }

    @Override
    public final void onError(Throwable throwable) {
        upstream = DisposalChecks.DISPOSED;
        downstream.onError(throwable);
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        upstream = DisposalChecks.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    public SingleDisposer(Observer3<? super T> actual) {
        downstream = actual;
    }
}
