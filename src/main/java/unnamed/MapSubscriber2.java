package unnamed;

/**
 * Runs the mapper's callback on the first value, then forwards that value unchanged and treats the
 * stream as finished.
 */
public final class MapSubscriber2<T> implements Observer3<T>, SubscriptionHandle {

    public final Observer3<? super T> downstream;

    public final ObservableCompose<T> mapper;

    public SubscriptionHandle upstream;

    public MapSubscriber2(Observer3<? super T> actual, ObservableCompose<T> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle d) {
        if (Disposals.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onValue(T value) {
        if (upstream == Disposals.DISPOSED) {
            return;
        }
        try {
            mapper.observer.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onMapError(e);
            return;
        }
        // Marked disposed before forwarding, so only the first value reaches downstream and later
        // signals are ignored.
        upstream = Disposals.DISPOSED;
        downstream.onValue(value);
    }

    public final void onMapError(Throwable e) {
        upstream = Disposals.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public final void onError(Throwable t) {
        // After termination downstream can take no error, so it goes to the global handler.
        if (upstream == Disposals.DISPOSED) {
            ErrorPlugins.reportError(t);
            return;
        }
        onMapError(t);
    }

    @Override
    public final void onComplete() {
        if (upstream == Disposals.DISPOSED) {
            return;
        }
        upstream = Disposals.DISPOSED;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // Needs onSubscribe to have set upstream first.
        upstream.dispose();
        upstream = Disposals.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
