/*
 * Observer that passes every item, error and completion straight to the downstream observer. Its
 * upstream Disposable goes into a shared AtomicReference, so whoever holds that reference can
 * dispose the subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver4<T> implements Observer3<T> {
    public final Observer3<? super T> downstream;
    public final AtomicReference<Disposable> upstream;

    public ForwardingObserver4(Observer3<? super T> downstream, AtomicReference<Disposable> upstream) {
        this.downstream = downstream;
        this.upstream = upstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this.upstream, disposable);
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
