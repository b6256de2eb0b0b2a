package unnamed;

/**
 * A queue that can negotiate a mode with its consumer.
 * @param <T> the value type
 */
public interface ChannelSource<T> extends SimpleQueue<T> {
    /**
     * Resolves the requested mode flags.
     * @param mode the requested mode flags
     * @return the established mode flags
     */
    int resolveIndex(int mode);
}
