package unnamed;

/**
 * Waits for a change of state of T; StateListenerGroup holds the pending ones, each for one change.
 */
public interface StateListener<T> {
}
