package unnamed;

/**
 * Pairs a settings provider with a blocking executor, both stored as given.
 */
public final class ExecutorPair {

  public ExecutorPair(SettingsProvider eventBus, BlockingExecutor blockingExecutor) {
    this.eventBus = eventBus;
    this.executor = blockingExecutor;
  }

  public final SettingsProvider eventBus;
  public final BlockingExecutor executor;
}
