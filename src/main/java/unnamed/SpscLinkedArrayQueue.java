package unnamed;

/**
 * The single-producer single-consumer linked queue under the name its operators use: chunks of
 * bufferSize items, linked as the queue grows.
 */
public final class SpscLinkedArrayQueue<T> extends ChunkedQueue<T> {
    public SpscLinkedArrayQueue(int bufferSize) {
        super(bufferSize);
    }
}
