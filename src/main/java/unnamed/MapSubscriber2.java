/*
 * Passes the first value through after handing it to mapper.observer, then treats the sequence as
 * finished. upstream doubles as the done flag. Once it is DISPOSED, later values and completion
 * are dropped and later errors go to ErrorPlugins.reportError.
 */
package unnamed;

public final class MapSubscriber2<T> implements Observer3<T>, Disposable {

    public final Observer3<? super T> downstream;

    public final ObservableCompose<T> mapper;

    public Disposable upstream;

    public MapSubscriber2(Observer3<? super T> actual, ObservableCompose<T> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only a subscription accepted by validate is stored and announced downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onNext(T value) {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            // The value is forwarded unchanged; the consumer only observes it.
            mapper.observer.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onMapError(e);
            return;
        }
        // Marking the sequence done before emitting makes any later value be ignored.
        upstream = DisposableHelper.DISPOSED;
        downstream.onNext(value);
    }

    public final void onMapError(Throwable e) {
        // A consumer failure ends the sequence the same way as an upstream error.
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public final void onError(Throwable t) {
        if (upstream == DisposableHelper.DISPOSED) {
            ErrorPlugins.reportError(t);
            return;
        }
        onMapError(t);
    }

    @Override
    public final void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        upstream = DisposableHelper.DISPOSED;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
