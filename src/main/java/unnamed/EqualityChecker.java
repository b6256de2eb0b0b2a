package unnamed;

/**
 * Tells whether two values count as the same, as distinctUntilChanged compares each item with the one before.
 */
public interface EqualityChecker<T1, T2> {
    boolean isEqual(T1 first, T2 second);
}
