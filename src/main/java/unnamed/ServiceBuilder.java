/*
 * Mutable builder whose fields are set one by one and then turned into a LazyPipeline by get().
 */
package unnamed;

public final class ServiceBuilder implements ValueSupplier3 {
  public SessionConfig sessionConfig;
  public Boolean enabled;
  public Observable3 httpClient;
  public Observable3 storage;
  public Observable3 logger;
  public Transformer2 threadPool;

  /**
   * Preconditions3.checkSet runs on all six inputs before anything is built; each call returns a new
   * LazyPipeline.
   */
  @Override
  public final Object get() {
    Preconditions3.checkSet(sessionConfig, SessionConfig.class);
    Preconditions3.checkSet(enabled, Boolean.class);
    Preconditions3.checkSet(httpClient, Observable3.class);
    Preconditions3.checkSet(storage, Observable3.class);
    Preconditions3.checkSet(logger, Observable3.class);
    Preconditions3.checkSet(threadPool, Transformer2.class);
    // Fields are read at call time, so changing one after get() affects only later calls.
    return new LazyPipeline(sessionConfig, enabled, httpClient, storage, logger, threadPool);
  }
}
