package unnamed;

/**
 * The observer of do-on-each: it calls the matching callback before handing each signal on. A
 * callback that throws ends the stream with its error.
 */
public final class EachCallbackObserver<T> implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;
    public final Consumer4<? super T> onNext;
    public final Consumer4<? super Throwable> onError;
    public final Action onComplete;
    public Disposable upstream;
    public boolean done;

    public EachCallbackObserver(Observer2<? super T> downstream, Consumer4<? super T> onNext,
            Consumer4<? super Throwable> onError, Action onComplete) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            ErrorPlugins.reportError(e);
            return;
        }
        done = true;
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            e = new CompositeException(e, inner);
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
