package unnamed;

/** Holds the store parameters of an account and an executor. */
public final class LoaderFactory {
  public final AccountStoreParams source;
  public final BlockingExecutor executor;

  public LoaderFactory(AccountStoreParams source, BlockingExecutor executor) {
    this.source = source;
    this.executor = executor;
  }
}
