package unnamed;

import android.app.Application;
import androidx.work.Configuration;

/**
 * The application's base: the subclass sets the trace wrapper, the startup dependency's provider and
 * the work configuration before it calls onCreate here, which resolves the startup dependency and runs it.
 * The work manager, started on first use, takes its executors, delayed-runnable scheduler and worker
 * factory from the work configuration.
 */
public class BaseApplication extends Application implements Configuration.Provider {
  public TraceWrapper traceWrapper;
  public InstanceProvider<StartupDependency> startupDependencyProvider;
  public WorkConfiguration workConfiguration;

  @Override
  public void onCreate() {
    super.onCreate();
    startupDependencyProvider.get().run();
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder()
        .setExecutor(workConfiguration.executor)
        .setTaskExecutor(workConfiguration.taskExecutor)
        .setRunnableScheduler(workConfiguration.runnableScheduler)
        .setWorkerFactory(workConfiguration.workerFactory)
        .build();
  }
}
