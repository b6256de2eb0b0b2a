/*
 * Keeps a provider of blocking executors, stored as given.
 */
package unnamed;

public final class ExecutorProviderHolder {
  public ExecutorProviderHolder(Provider6<BlockingExecutor> blockingExecutorProvider) {
    this.executorProvider = blockingExecutorProvider;
  }
  public final Provider6<BlockingExecutor> executorProvider;
}
