/*
 * Passes items and completion through unchanged. On error, it asks the fallback for a replacement
 * value, emits that value, and then completes. If the fallback throws, downstream gets a
 * CompositeException of both errors. If the fallback returns null, downstream gets a
 * NullPointerException whose cause is the original error.
 */
package unnamed;

public final class OnErrorResumeSubscriber<T> implements Observer2, Disposable {

    public Disposable upstream;

    public final Observer2<? super T> downstream;
    public final Function4<? super Throwable, ? extends T> fallback;

    public OnErrorResumeSubscriber(Observer2<? super T> downstream, Function4<? super Throwable, ? extends T> fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream is stored and downstream is told only when DisposableHelper.validate
        // accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // Downstream receives this wrapper, so disposing it reaches the upstream through
            // dispose().
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        Object v;

        try {
            v = this.fallback.apply(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.downstream.onError(new CompositeException(t, e));
            return;
        }

        if (v == null) {
            NullPointerException npe = new NullPointerException("The supplied value is null");
            npe.initCause(t);
            this.downstream.onError(npe);
            return;
        }

        // The replacement ends the stream normally, with one item and then completion.
        this.downstream.onNext((T) v);
        this.downstream.onComplete();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object t) {
        this.downstream.onNext((T) t);
    }

    @Override
    public final void dispose() {
        // Requires onSubscribe to have run, because upstream is dereferenced directly.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
