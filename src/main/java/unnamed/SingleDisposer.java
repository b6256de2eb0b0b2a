/*
 * Adapts a single-value source to an Observer3. It forwards the first accepted subscription,
 * success and error, and serves as the disposable handed to downstream.
 */
package unnamed;

public final class SingleDisposer<T> implements SingleObserver, Disposable {
    public Disposable upstream;
    public final Observer3<? super T> downstream;

    @Override
    public final void onSubscribe(Disposable d) {
        // Only a subscription that passes validation is stored and announced downstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        // The upstream reference is replaced with DISPOSED before forwarding, so it is released
        // once a terminal signal arrives.
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess((T) t);
    }

    @Override
    public final void onError(Throwable throwable) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(throwable);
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

    public SingleDisposer(Observer3<? super T> actual) {
        downstream = actual;
    }
}
