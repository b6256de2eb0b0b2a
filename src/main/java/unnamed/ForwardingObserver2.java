/*
 * Adapts a SingleObserver source to an Observer2 downstream. A success value is delivered through
 * ScalarDisposable.complete and an error through error, while dispose also disposes the upstream.
 */
package unnamed;

public final class ForwardingObserver2<T> extends ScalarDisposable<T> implements SingleObserver<T> {
    public Disposable upstream;

    public ForwardingObserver2(Observer2<? super T> observer2) {
        super(observer2);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The new disposable is stored, and this wrapper is passed downstream, only when validate
        // accepts it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T obj) {
        complete(obj);
    }

    @Override
    public final void onError(Throwable th) {
        error(th);
    }

    @Override
    public final void dispose() {
        super.dispose();
        // upstream must already have been set by onSubscribe; otherwise this line throws
        // NullPointerException.
        this.upstream.dispose();
    }
}
