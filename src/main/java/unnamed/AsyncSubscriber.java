package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One subscriber of an AsyncSubject: it is true once disposed, and disposing takes it out of the
 * subject's list so it gets no signal.
 */
public final class AsyncSubscriber<T> extends AtomicBoolean implements Disposable {
    public final SingleObserver<? super T> downstream;
    public final AsyncSubject<T> parent;

    public AsyncSubscriber(SingleObserver<? super T> downstream, AsyncSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
