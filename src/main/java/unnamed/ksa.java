package unnamed;

/** A future-making step that TracePropagation.propagateFuture wraps to run under a captured trace. */
public interface ksa<V> {}
