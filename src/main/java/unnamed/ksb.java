package unnamed;

/**
 * A step that combines finished futures, which TracePropagation.propagateFutureWrapper wraps to run
 * under a captured trace: a reads the inputs' values and registers what it opens with the closer.
 */
public interface ksb<V> {
  V a(ksd closer, ChainInput input) throws Exception;
}
