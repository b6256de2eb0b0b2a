package unnamed;

/**
 * Makes the buffer of each new replay connection.
 */
public final class BufferFactory {
    private BufferFactory() {
    }

    public static <T> ReplayBuffer<T> newBuffer() {
        return new ReplayBuffer<>(null);
    }

    public static <T> ReplayBuffer<T> newBuffer(int limit) {
        return new ReplayBuffer<>(limit);
    }
}
