package unnamed;

import java.util.concurrent.Executor;

/** The work manager's configuration: its executors, the scheduler of delayed runnables and the worker factory. */
public final class WorkConfiguration {
  public final Executor executor;
  public final HandlerScheduler runnableScheduler;
  public final Executor taskExecutor;
  public final WorkFactory workerFactory;

  public WorkConfiguration(WorkConfigurationBuilder builder) {
    this.executor = builder.executor;
    this.runnableScheduler = builder.runnableScheduler;
    this.taskExecutor = builder.taskExecutor;
    this.workerFactory = builder.workerFactory;
  }
}
