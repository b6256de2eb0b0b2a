/*
 * Observer that waits for a first source to complete and then subscribes the given second source,
 * so the second source's result goes to the downstream single observer. An error from the first
 * source goes straight downstream. As an AtomicReference, this object holds the current upstream
 * disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeObserver<T> extends AtomicReference<Disposable> implements ResultObserver2, Disposable {

    public final SingleObserver<? super T> downstream;
    public final Subscribable<T> source;

    public SubscribeObserver(SingleObserver<? super T> downstream,
                             Subscribable<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce admits only the first disposable; downstream receives this object, so its
        // dispose calls go through the stored reference.
        if (DisposableHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        // The wrapper gets this same reference together with the downstream, so the second
        // subscription runs under the disposable slot that downstream already holds.
        source.subscribe(new SubscriberWrapper2<>((AtomicReference) this, downstream, (char[]) null));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
