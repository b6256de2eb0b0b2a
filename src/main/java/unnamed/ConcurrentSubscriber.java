/*
 * Forwards one main stream to a downstream observer, while a companion stream observed through
 * otherObserver decides when completion may pass. Items and errors go through EmitterUtils,
 * together with this object's own integer state and the shared error holder. Completion reaches
 * downstream only after mainDone and otherDone are both set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A concurrent subscriber.
 */
public final class ConcurrentSubscriber<T> extends AtomicInteger implements Observer2<T>, Disposable {
    public final Observer2<? super T> downstream;

    public final AtomicReference<Disposable> upstream;

    /**
     * Companion observer built around this instance; it is disposed when the main stream errors or
     * when this subscriber is disposed.
     */
    public final Disposable2 otherObserver;

    public final ErrorHolder errors;
    public volatile boolean mainDone;
    public volatile boolean otherDone;

    public ConcurrentSubscriber(Observer2<? super T> downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
        this.otherObserver = new Disposable2(this);
        this.errors = new ErrorHolder();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.set(this.upstream, d);
    }

    @Override
    public final void onNext(T t) {
        EmitterUtils.tryEmit(this.downstream, t, this, this.errors);
    }

    @Override
    public final void onError(Throwable t) {
        // The companion is disposed before the error is forwarded, so it stops feeding this
        // subscriber.
        DisposableHelper.dispose(this.otherObserver);
        EmitterUtils.tryError(this.downstream, t, this, this.errors);
    }

    @Override
    public final void onComplete() {
        // Set before otherDone is read; if the companion has not finished yet, completion is not
        // sent from here.
        this.mainDone = true;
        if (this.otherDone) {
            EmitterUtils.tryComplete(this.downstream, this, this.errors);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.otherObserver);
    }

    @Override
    public final boolean isDisposed() {
        // Reflects only the main upstream, not the companion.
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
