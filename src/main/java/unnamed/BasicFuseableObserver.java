package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of an observer that is also its downstream's DisposableValue and keeps an int state (a
 * count or a flag) in itself: offer is refused, and resolveIndex is the subclass's requestFusion.
 */
public abstract class BasicFuseableObserver<T> extends AtomicInteger implements DisposableValue<T> {
    @Override
    public abstract int requestFusion(int mode);

    @Override
    public final int resolveIndex(int mode) {
        return requestFusion(mode);
    }

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
