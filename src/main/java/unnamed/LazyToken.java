package unnamed;

/** Marks a lazily built field that holds no value yet; its instance is also the lock of that field. */
public final class LazyToken {}
