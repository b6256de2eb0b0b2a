/*
 * Passes every upstream signal unchanged to the downstream observer. It hands itself downstream as
 * the disposable, so dispose and isDisposed go straight to the stored upstream.
 */
package unnamed;

public final class DelegatingSubscriber<T> implements Observer3, Disposable {
    public Disposable upstream;
    public final Observer3<? super T> downstream;

    public DelegatingSubscriber(Observer3<? super T> observer3) {
        super();
        this.downstream = observer3;
    }

    @Override
    public final void onNext(Object a) {
        this.downstream.onNext((T) a);
    }

    @Override
    public final void onSubscribe(Disposable k) {
        // The disposable is stored and downstream is told about this wrapper only when validate
        // accepts k against the current upstream.
        if(DisposableHelper.validate(this.upstream, k)) {
            this.upstream = k;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        // Works only after onSubscribe has stored upstream; before that upstream is null and this
        // throws NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
