package unnamed;

import java.util.concurrent.Executor;

/**
 * The app's session metric service, built once by CameraAppComponent.getSessionScheduler(): it
 * holds the recorder factory, the executors it records on, and lazy handles on the session
 * observer, the schedule source and the timer configurations.
 */
public final class SessionTracker {
  public final MetricRecorderFactory recorderFactory;
  public final ListeningExecutor executor;
  public final Executor sequentialExecutor;
  public final ValueProvider2<?> sessionObserver;
  public final Provider6<ScheduleSource> scheduleSourceProvider;
  public final ValueProvider2<?> timerConfigurations;

  public SessionTracker(
      MetricRecorderFactory recorderFactory,
      ListeningExecutor executor,
      Executor sequentialExecutor,
      ValueProvider2<?> sessionObserver,
      Provider6<ScheduleSource> scheduleSourceProvider,
      ValueProvider2<?> timerConfigurations) {
    this.recorderFactory = recorderFactory;
    this.executor = executor;
    this.sequentialExecutor = sequentialExecutor;
    this.sessionObserver = sessionObserver;
    this.scheduleSourceProvider = scheduleSourceProvider;
    this.timerConfigurations = timerConfigurations;
  }
}
