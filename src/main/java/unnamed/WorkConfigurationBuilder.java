package unnamed;

import java.util.concurrent.Executor;

/** Collects the parts of a WorkConfiguration; the application sets each field, then builds. */
public final class WorkConfigurationBuilder {
  public Executor executor;
  public HandlerScheduler runnableScheduler;
  public Executor taskExecutor;
  public WorkFactory workerFactory;
}
