/*
 * Sits between an upstream source and a downstream observer, running a callback when the
 * subscription arrives and an action when it is disposed. The upstream field doubles as the
 * terminal flag: once it holds DISPOSED, later error and completion signals are not forwarded and
 * dispose does nothing. Downstream is given this wrapper, not the raw upstream, so its dispose
 * calls run onDispose first.
 */
package unnamed;

public final class SafeObserver3<T> implements Observer2, Disposable {
    public Disposable upstream;
    public final Observer2<? super T> downstream;
    public final Consumer4<? super Disposable> onSubscribe;
    public final Action onDispose;

    public SafeObserver3(Observer2<? super T> downstream2, Consumer4<? super Disposable> onSubscribe2, Action onDispose2) {
        this.downstream = downstream2;
        this.onSubscribe = onSubscribe2;
        this.onDispose = onDispose2;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        try {
            this.onSubscribe.accept(d);
        } catch (Throwable ex) {
            // If the callback throws, the upstream is disposed, marked done, and downstream gets
            // the error instead of a live subscription.
            Exceptions.throwIfFatal(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable2.error(ex, this.downstream);
            return;
        }
        // Only when validate accepts d is it stored and this wrapper passed downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(t);
            return;
        }
        // Errors arriving after termination go to the global handler instead of being dropped.
        ErrorPlugins.reportError(t);
    }

    @Override
    public final void onComplete() {
        if (this.upstream != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onNext(Object t) {
        // Values are forwarded without any terminal check.
        this.downstream.onNext((T) t);
    }

    @Override
    public final void dispose() {
        Disposable d = this.upstream;
        if (d != DisposableHelper.DISPOSED) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                // A throwing onDispose is reported, not rethrown, so the upstream is still
                // disposed below.
                this.onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(ex);
            }
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // Asks whatever upstream holds; after termination that is the DISPOSED marker.
        return this.upstream.isDisposed();
    }
}
