/*
 * Ends a stream with one result. The first onNext disposes the upstream and succeeds with that
 * item, while completion with no items succeeds with value. An error before any result goes to
 * onError; any signal after done is ignored, except errors, which go to ErrorPlugins.reportError.
 */
package unnamed;

/**
 * Emits the first item of the source, or the given value if the source completes without items.
 */
public final class SingleValueSubscriber<T> implements Observer2, Disposable {

    public Disposable upstream;

    /**
     * Counts the items seen; the item at index 0 is the one emitted.
     */
    public long count;

    public boolean done;

    public final SingleObserver<? super T> downstream;

    public final T value;

    public SingleValueSubscriber(SingleObserver<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            ErrorPlugins.reportError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            T v = this.value;
            // value is passed on as given, even if it is null.
            this.downstream.onSuccess(v);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            // Once a result or an error has been sent, later items are ignored.
            return;
        }
        long count = this.count;
        if (count == 0L) {
            this.done = true;
            // Upstream is disposed before the result is sent, so no more items arrive after it.
            this.upstream.dispose();
            this.downstream.onSuccess((T) t);
            return;
        }
        this.count = count + 1L;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
