package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One observer's place in a SharedConnection. The held reference is the connection once it has
 * joined, and this subscription itself once disposed.
 */
public final class SharedSubscription<T> extends AtomicReference<Object> implements Disposable {
    public final Observer2<? super T> child;

    public SharedSubscription(Observer2<? super T> child) {
        this.child = child;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispose() {
        Object o = getAndSet(this);
        if (o != null && o != this) {
            ((SharedConnection<T>) o).remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == this;
    }
}
