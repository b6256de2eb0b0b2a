package unnamed;

public final class ServiceBuilder implements ValueSupplier3 {
  public SessionConfig sessionConfig;
  public Boolean enabled;
  public Observable3 httpClient;
  public Observable3 storage;
  public Observable3 logger;
  public Transformer2 threadPool;

  /**
   * BuilderChecks runs on all six inputs before anything is built; each call returns a new
   * LazyPipeline.
   */
  @Override
  public final Object get() {
    BuilderChecks.checkSet(sessionConfig, SessionConfig.class);
    BuilderChecks.checkSet(enabled, Boolean.class);
    BuilderChecks.checkSet(httpClient, Observable3.class);
    BuilderChecks.checkSet(storage, Observable3.class);
    BuilderChecks.checkSet(logger, Observable3.class);
    BuilderChecks.checkSet(threadPool, Transformer2.class);
    return new LazyPipeline(sessionConfig, enabled, httpClient, storage, logger, threadPool);
  }
}
