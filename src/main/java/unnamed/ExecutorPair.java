package unnamed;

/**
 * Pairs a capture settings provider with a blocking executor, both stored as given.
 */
public final class ExecutorPair {

  public ExecutorPair(CaptureSettingsProvider eventBus, BlockingExecutor blockingExecutor) {
    this.eventBus = eventBus;
    this.executor = blockingExecutor;
  }

  public final CaptureSettingsProvider eventBus;
  public final BlockingExecutor executor;
}
