package unnamed;

/**
 * A counter that goes up by one at a time.
 */
public interface LongCounter {
    void increment();
}
