package unnamed;

/**
 * A step that combines finished futures, which TracePropagation.propagateFutureWrapper wraps to run
 * under a captured trace.
 */
public interface ksb<V> {}
