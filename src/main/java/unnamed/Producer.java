package unnamed;

/** A function of no arguments whose implementations name their one method produce. */
public interface Producer<T> extends ValueProvider<T> {
    T produce();

    @Override
    default T invoke() {
        return produce();
    }
}
