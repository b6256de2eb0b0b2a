/*
 * Single observer with two behaviors chosen by state. In state 0 a success value goes through
 * mapper and the returned Subscribable is subscribed, while errors pass straight downstream; in
 * state 1 success passes through and an error goes through mapper to obtain a fallback
 * Subscribable. The AtomicReference holds the upstream Disposable set in onSubscribe, and dispose
 * and isDisposed act on it. Both modes give the inner subscription a SubscriberWrapper2 built from
 * this object and the downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver<T, R> extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final Function4 mapper;
    /**
     * state is 0 by default; only the byte[] constructor sets it to 1.
     */
    private int state;

    public SingleFlatMapObserver(SingleObserver<? super R> singleObserver, Function4<? super T, ? extends Subscribable<? extends R>> function4) {
        this.downstream = singleObserver;
        this.mapper = function4;
    }

    /**
     * The byte[] argument is never read; it only selects this overload, which enables
     * error-mapping mode.
     */
    public SingleFlatMapObserver(SingleObserver singleObserver, Function4 function4, byte[] bArr) {
        super();
        this.state = 1;
        this.downstream = singleObserver;
        this.mapper = function4;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int i = this.state;
        // setOnce runs before the switch and accepts only the first upstream; both cases then
        // behave alike and forward this object downstream only when it was accepted.
        boolean c = DisposableHelper.setOnce(this, disposable);
        switch (i) {
            case 0:
                if (!c) {
                    return;
                }
                break;
            default:
                if (!c) {
                    return;
                }
                break;
        }
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.state) {
            case 0:
                Subscribable subscribable2;
                try {
                    // Mapper failures, including a null result, go to downstream.onError;
                    // throwIfFatal first rethrows errors it treats as fatal.
                    Object subscribable = this.mapper.apply(obj);
                    Checks2.requireNonNull(subscribable, "The single returned by the mapper is null");
                    subscribable2 = (Subscribable) subscribable;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    this.downstream.onError(th);
                    return;
                }
                // If the observer was disposed while the mapper ran, the inner source is not
                // subscribed and the downstream gets no further signal.
                if (!isDisposed()) {
                    subscribable2.subscribe(new SubscriberWrapper2(this, this.downstream));
                }
                return;
            default:
                // In state 1 the value passes through unchanged.
                this.downstream.onSuccess(obj);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.state) {
            case 0:
                this.downstream.onError(th);
                return;
            default:
                Subscribable subscribable;
                try {
                    subscribable = (Subscribable) this.mapper.apply(th);
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    // When the mapper throws, the downstream gets a CompositeException holding
                    // both the original error and the mapper's error.
                    this.downstream.onError(new CompositeException(th, th2));
                    return;
                }
                // The char[] argument only selects the SubscriberWrapper2 overload used for the
                // fallback subscription.
                subscribable.subscribe(new SubscriberWrapper2((AtomicReference) this, this.downstream, (char[]) null));
                return;
        }
    }

    @Override
    public final void dispose() {
        // dispose and isDisposed behave the same in both modes, since each switch has only a
        // default branch.
        switch (this.state) {
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.state) {
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }
}
