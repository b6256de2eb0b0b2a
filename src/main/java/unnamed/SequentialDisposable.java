package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable at a time; the holders put the next one in with DisposableHelper.replace or
 * set, and dispose disposes the current one and every one put in later.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    public SequentialDisposable() {
    }

    public SequentialDisposable(Disposable initial) {
        lazySet(initial);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
