/*
 * Observer that stores its upstream disposable in a shared reference and passes error and
 * completion to the downstream unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Relays upstream callbacks to the downstream. */
public final class ForwardingObserver5 implements ResultObserver2 {
    public final AtomicReference<Disposable> upstreamRef;
    public final ResultObserver2 downstream;

    public ForwardingObserver5(final AtomicReference<Disposable> upstreamRef, final ResultObserver2 downstream) {
        this.upstreamRef = upstreamRef;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(final Disposable d) {
        DisposableHelper.replace(this.upstreamRef, d);
    }

    @Override
    public final void onError(final Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
