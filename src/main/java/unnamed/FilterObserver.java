/*
 * Passes values downstream while the predicate accepts them. The first rejected value completes
 * the downstream, and an exception from the predicate goes to onError instead. This observer
 * serves as the downstream's Disposable and relays dispose and isDisposed to the upstream handle.
 */
package unnamed;

public final class FilterObserver<T> implements Observer3, Disposable {
    public Disposable upstream;
    public final Observer3<? super T> downstream;
    public final Filter2<? super T> predicate;

    public FilterObserver(Observer3<? super T> downstream, Filter2<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final void onSubscribe(Disposable handle) {
        // The handle is stored, and this observer is announced downstream, only when validate
        // accepts the handle.
        if (DisposableHelper.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        boolean accepted;
        try {
            accepted = this.predicate.test((T) value);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other error ends the stream through
            // downstream.onError, and the value is not delivered.
            Exceptions.throwIfFatal(e);
            this.downstream.onError(e);
            return;
        }

        if (accepted) {
            this.downstream.onNext((T) value);
        } else {
            this.downstream.onComplete();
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
        Disposable disposable = this.upstream;
        // The field is set to DISPOSED before the old handle is disposed, so isDisposed afterwards
        // reads the state of DISPOSED.
        this.upstream = DisposableHelper.DISPOSED;
        disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
