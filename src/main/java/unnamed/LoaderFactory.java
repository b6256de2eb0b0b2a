package unnamed;

/** Holds a {@link KeyedStore} and an executor. */
public final class LoaderFactory {
  public final KeyedStore source;
  public final BlockingExecutor executor;

  public LoaderFactory(KeyedStore source, BlockingExecutor executor) {
    this.source = source;
    this.executor = executor;
  }
}
