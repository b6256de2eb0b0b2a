/*
 * Takes the item from an upstream source and maps it to another Subscribable. It then subscribes a
 * SubscriberWrapper2 to that source, giving it this object as its Disposable holder and the
 * downstream SingleObserver. The AtomicReference base holds the Disposable that dispose and
 * isDisposed act on. An upstream that completes instead of emitting is reported downstream as
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber<T, R> extends AtomicReference<Disposable> implements Observer3, Disposable {
    public final SingleObserver<? super R> downstream;
    public final Function4<? super T, ? extends Subscribable<? extends R>> mapper;

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable, and the downstream is told about this object
        // only when it succeeds.
        if(DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        Object source;
        try {
            source = this.mapper.apply((T) value);
        }
        catch(Throwable error) {
            // Fatal errors are rethrown. Any other mapper failure goes downstream as onError, and
            // no inner subscription is made.
            Exceptions.throwIfFatal(error);
            this.onError(error);
            return;
        }

        // If disposed during mapping, the mapped source is never subscribed.
        if(!this.isDisposed()) {
            ((Subscribable) source).subscribe(new SubscriberWrapper2<>((AtomicReference) this, this.downstream, (byte[]) null));
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        // Completion without an item leaves the single-value downstream with nothing to emit, so
        // it is turned into an error.
        this.downstream.onError(new NoSuchElementException());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.get());
    }

    public FlatMapSubscriber(SingleObserver<? super R> downstream, Function4<? super T, ? extends Subscribable<? extends R>> mapper) {
        super();
        this.downstream = downstream;
        this.mapper = mapper;
    }
}
