package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of the completion source that a ConcurrentSubscriber's stream is merged with: the
 * stream completes once both it and this source have, and this source's error ends the stream.
 */
public final class ObserverSubscriber extends AtomicReference<Disposable> implements ResultObserver2 {
    public final ConcurrentSubscriber<?> parent;

    public ObserverSubscriber(ConcurrentSubscriber<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        ConcurrentSubscriber<?> parent = this.parent;
        DisposableHelper.dispose(parent.upstream);
        EmitterUtils.tryError(parent.downstream, e, parent, parent.errors);
    }

    @Override
    public void onComplete() {
        ConcurrentSubscriber<?> parent = this.parent;
        parent.otherDone = true;
        if (parent.mainDone) {
            EmitterUtils.tryComplete(parent.downstream, parent, parent.errors);
        }
    }
}
