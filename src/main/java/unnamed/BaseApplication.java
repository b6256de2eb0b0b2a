package unnamed;

import android.app.Application;

/**
 * The application's base: the subclass sets the trace wrapper, the startup dependency's provider and
 * the work configuration before it calls onCreate here, which resolves the startup dependency and runs it.
 */
public class BaseApplication extends Application {
  public TraceWrapper traceWrapper;
  public InstanceProvider<StartupDependency> startupDependencyProvider;
  public WorkConfiguration workConfiguration;

  @Override
  public void onCreate() {
    super.onCreate();
    startupDependencyProvider.get().run();
  }
}
