/*
 * Counts the upstream items and, on completion, sends that count downstream as one Long and then
 * completes; an error is passed on with no count. It hands itself downstream as the Disposable, so
 * dispose and isDisposed go to the stored upstream subscription.
 */
package unnamed;

/** Counts the source's items and hands the count on once the source completes. */
public final class LongObserverAdapter implements Observer2<Object>, Disposable {
    public final Observer2<? super Long> downstream;
    public Disposable upstream;
    public long count;

    public LongObserverAdapter(Observer2<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        this.count++;
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        // The count goes out before completion: three onNext calls give onNext(3L), then
        // onComplete.
        this.downstream.onNext(this.count);
        this.downstream.onComplete();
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
