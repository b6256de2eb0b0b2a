/*
 * Sits between an upstream and a downstream ResultObserver2. It runs the side-effect callbacks
 * held in callbacks at subscription, error, completion and disposal before passing each signal on.
 * upstreamDisposable doubles as the state flag: once it is DISPOSED, errors go to ErrorPlugins and
 * completion is dropped.
 */
package unnamed;

public final class DelegatingObserver implements ResultObserver2, Disposable {
    public final ObservableSubscriber callbacks;
    public final ResultObserver2 downstream;
    public Disposable upstreamDisposable;

    public DelegatingObserver(ObservableSubscriber callbacks, ResultObserver2 downstream) {
        this.callbacks = callbacks;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The callback runs before the disposable is validated. If it throws, d is disposed, and
        // downstream gets EmptyDisposable2.INSTANCE in place of this and then the error, so it still
        // sees a disposable first.
        try {
            this.callbacks.onNext.accept(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            d.dispose();
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            EmptyDisposable2 propertyParser = EmptyDisposable2.INSTANCE;
            ResultObserver2 resultObserver2 = this.downstream;
            resultObserver2.onSubscribe(propertyParser);
            resultObserver2.onError(ex);
            return;
        }
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            // The downstream receives this rather than d, so disposing from downstream also runs
            // the disposal callback.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.upstreamDisposable == DisposableHelper.DISPOSED) {
            ErrorPlugins.reportError(e);
            return;
        }
        try {
            this.callbacks.onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A failing error callback does not hide the original error; both reach downstream
            // together in a CompositeException.
            e = new CompositeException(e, ex);
        }
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (this.upstreamDisposable != DisposableHelper.DISPOSED) {
            try {
                this.callbacks.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the completion callback fails, downstream gets that error in place of
                // onComplete.
                this.downstream.onError(e);
                return;
            }
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable d = this.upstreamDisposable;
        if (d == DisposableHelper.DISPOSED) {
            return;
        }
        // The state flips before the callback runs, so a repeat dispose returns at once and the
        // callback runs at most once. d is still disposed when the callback throws.
        this.upstreamDisposable = DisposableHelper.DISPOSED;
        try {
            this.callbacks.onSubscribe.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorPlugins.reportError(ex);
        }
        d.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }
}
