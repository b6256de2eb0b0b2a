/*
 * Sits between an upstream and a downstream observer and runs a side-effect callback before
 * forwarding each item, error or completion. The done flag lets at most one terminal signal
 * through. A failure in any callback becomes an error sent downstream, and an error that arrives
 * after termination goes to ErrorPlugins instead.
 */
package unnamed;

public final class SafeObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public final Consumer4<? super T> onNextConsumer;
    public final Consumer4<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public Disposable upstream;
    public boolean done;

    public SafeObserver(Observer2<? super T> observer2, Consumer4<? super T> onNext, Consumer4<? super Throwable> onError, Action onComplete) {
        this.downstream = observer2;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only an upstream that validate accepts is kept; downstream then receives this observer
        // as its handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorPlugins.reportError(th);
            return;
        }
        this.done = true;
        Observer2<? super T> observer = this.downstream;
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            Throwable exception = th2;
            Exceptions.throwIfFatal(exception);
            // A failing error callback does not hide the original error; both are sent downstream
            // together.
            th = new CompositeException(th, exception);
        }
        observer.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                onError(th);
                return;
            }
            // done is set only after the action succeeds, so a failing action can still pass
            // through onError, which sets done itself.
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // Upstream is disposed before the error is sent, so no further items arrive.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onNext(t);
        }
    }

    @Override
    public final void dispose() {
        // onSubscribe must have run first, because upstream is unset before that.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
