package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter that SafeSubscribeSource hands its ActionListener. It holds the listener's resource
 * (set through DisposableHelper) and completes its observer at most once; disposing it releases
 * that resource.
 */
public final class ViewObserver extends AtomicReference<Disposable> implements Disposable {
    public final ResultObserver2 observer;

    public ViewObserver(ResultObserver2 observer) {
        this.observer = observer;
    }

    /**
     * Completes the observer unless this emitter is already disposed, then releases the resource.
     */
    public final void onTap() {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    observer.onComplete();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
