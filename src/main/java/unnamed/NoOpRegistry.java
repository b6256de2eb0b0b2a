/*
 * Shared do-nothing store and task: every lookup yields EmptyPublisher2.INSTANCE, and remove,
 * merge and run change nothing.
 */
package unnamed;

public final class NoOpRegistry implements KeyValueStore, Task2 {
    public static final NoOpRegistry INSTANCE = new NoOpRegistry();

    @Override
    public final Optional2<byte[]> getBytes() {
        return (Optional2<byte[]>) (Optional2) EmptyPublisher2.INSTANCE;
    }

    /** As the "PrngFixes" startup task (id 123): nothing to fix. */
    @Override
    public final void run() {
    }

    @Override
    public final void remove(Class<?> key) {

    }

    /**
     * Gives the same empty result for any key; the unchecked cast lets one instance serve every
     * type T.
     */
    @Override
    public final <T> Optional2<T> get(Class<T> key) {
        return (Optional2<T>) EmptyPublisher2.INSTANCE;
    }

    @Override
    public final <T> void merge(T value, BinaryFunction<? super T, ? super T, ? extends T> merger) {
    }
}
