/*
 * Maps one success value to a new Single and relays that Single's signals to the downstream
 * observer. The same object subscribes to both the source and the mapped Single. onSubscribe
 * replaces the single held Disposable each time, so dispose() reaches whichever was subscribed
 * last.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber3<T, R> extends AtomicReference<Disposable>
        implements Observer2<R>, SingleObserver<T>, Disposable {

    public final Observer2<? super R> downstream;

    public final Function4<? super T, ? extends Single<? extends R>> mapper;

    public FlatMapSubscriber3(Observer2<? super R> downstream, Function4<? super T, ? extends Single<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(this, d);
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public final void onSuccess(T value) {
        Single p;
        try {
            p = mapper.apply(value);
            // A null result becomes an error for the downstream, like any mapper failure.
            Checks2.requireNonNull(p, "The mapper returned a null Publisher");
        } catch (Throwable e) {
            // Fatal errors are rethrown; other errors go to downstream.onError and nothing is
            // subscribed.
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }

        p.subscribe(this);
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }
}
