/*
 * Reduces an observable to at most one element for an Observer3. No element completes it, and one
 * element is delivered with onSuccess on completion. A second element disposes upstream and
 * reports an IllegalArgumentException. After the first terminal signal, done makes later signals
 * no-ops, except that late errors are still reported.
 */
package unnamed;

public final class SingleElementObserver<T> implements Observer2, Disposable {

    public final Observer3<? super T> downstream;

    public Disposable upstream;

    public T value;

    public boolean done;

    public SingleElementObserver(Observer3<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // An error after termination cannot reach downstream, so it goes to
            // ErrorPlugins.reportError.
            ErrorPlugins.reportError(t);
            return;
        }
        done = true;

        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;

        T v = value;
        // The field is cleared before delivery so the stored element is not kept.
        value = null;

        if (v == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(v);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // A null value means nothing is stored yet, so a null element counts as absent.
        if (value != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = (T) t;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
