package unnamed;

/** A task that computes a value and may fail with a checked exception of type E. */
public interface CallableTask2<T, E extends Exception> {
    T call() throws E;
}
