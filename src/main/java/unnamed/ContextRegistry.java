package unnamed;

/**
 * Holds the storage that {@link ScopedContext} attaches to and reads from: one per thread.
 */
final class ContextRegistry {
  static final RuntimeContextProvider storage = new ContextStorage();

  private ContextRegistry() {}
}
