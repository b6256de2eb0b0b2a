package unnamed;

/**
 * Holds one blocking executor as given.
 */
public final class ExecutorWrapper {
    public ExecutorWrapper(BlockingExecutor executor) {
        this.executor = executor;
  }
  public final BlockingExecutor executor;

}
