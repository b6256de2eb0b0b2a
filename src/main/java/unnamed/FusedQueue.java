package unnamed;

/**
 * Base of a source's DisposableValue that is read through poll only: offer is refused, and
 * resolveIndex is the subclass's requestFusion.
 */
public abstract class FusedQueue<T> implements DisposableValue<T> {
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
