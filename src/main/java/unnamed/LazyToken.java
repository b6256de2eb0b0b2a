package unnamed;

/**
 * Marks a lazily built field that holds no value yet; its instance is also the lock of that field.
 * It is the RecursionSentinel that the first-built check (DoubleCheckProvider.checkNotRecursive)
 * lets pass, under the name that the holders use.
 */
public final class LazyToken extends RecursionSentinel {}
