/*
 * Application base that owns the Hilt application component provider. onCreate fills fields on the
 * QuickSnap_Application subclass: the tracer, the startup dependency provider, and a work
 * configuration. Before super.onCreate it builds that configuration once with double-checked
 * locking, nesting a second build for the worker factory. It then runs each startup hook in order.
 * currentTimeMs reports when this instance was created.
 */
package unnamed;

import com.google.android.apps.cameralite.QuickSnap_Application;

import java.util.Iterator;

public class QuickSnapApplicationBase extends BaseApplication implements ComponentManager, TimestampedApplication {
  /**
   * elapsedRealtime is set when the instance is constructed, so currentTimeMs returns this fixed
   * start time and not the current time.
   */
  private final long createdTimeMs = android.os.SystemClock.elapsedRealtime();
  private final ApplicationComponentProvider componentManager = new ApplicationComponentProvider(
    new ApplicationHolder(this));

  @Override
  public final Object get() {
    return componentManager.get();
  }

  @Override
  public final long currentTimeMs() {
    return createdTimeMs;
  }

  @Override
  public void onCreate() {
    Object component = get();
    // this must be a QuickSnap_Application, or the cast throws ClassCastException.
    QuickSnap_Application application = (QuickSnap_Application) this;
    CameraAppComponent cameraLite = (CameraAppComponent) component;
    application.traceWrapper = cameraLite.getTracer();
    InstanceProvider<StartupDependency> dependencyProvider = cameraLite.startupDependencyProvider;
    // The provider is created once with binding index 0 and cached on the component.
    if (dependencyProvider == null) {
      dependencyProvider = new SwitchingProvider<>(cameraLite, 0);
      cameraLite.startupDependencyProvider = dependencyProvider;
    }
    application.startupDependencyProvider = dependencyProvider;

    // Lazily builds the work configuration and its worker factory with double-checked locking.
    Object configuration = cameraLite.workConfiguration;
    // RecursionSentinel marks a value not yet built. The sentinel object is also the lock, and the
    // field is re-read inside it so only one thread builds the value.
    if (configuration instanceof RecursionSentinel) {
      synchronized (configuration) {
        Object currentConfiguration = cameraLite.workConfiguration;
        if (currentConfiguration instanceof RecursionSentinel) {
          // The same executor serves as both executor and taskExecutor below.
          ktz executor = cameraLite.getExecutorScheduler();
          HandlerHolder handler = cameraLite.getLooperHandler();
          Object factory = cameraLite.workerFactory;
          // The worker factory is built with the same sentinel and double-check pattern, nested
          // inside the configuration lock.
          if (factory instanceof RecursionSentinel) {
            synchronized (factory) {
              Object currentFactory = cameraLite.workerFactory;
              if (currentFactory instanceof RecursionSentinel) {
                InstanceProvider<SyncWorkerFactory> syncWorkerProvider = cameraLite.syncWorkerFactoryProvider;
                if (syncWorkerProvider == null) {
                  syncWorkerProvider = new SwitchingProvider<>(cameraLite, 131);
                  cameraLite.syncWorkerFactoryProvider = syncWorkerProvider;
                }
                // Maps the SyncWorker class name to its provider, which is created once and cached
                // like the one above.
                kfe workerFactories = kfe.n("com.google.apps.tiktok.sync.impl.workmanager.SyncWorker", syncWorkerProvider);
                TraceWrapper traceWrapper = cameraLite.getTracer();
                kez factoryList = kez.of(new KeyedWorkerFactory(workerFactories, traceWrapper));
                DelegatingWorkFactory delegatingFactory = new DelegatingWorkFactory();
                // Copies each factory in the list into the delegating factory in iteration order.
                Iterator iterator = ((kig) factoryList).iterator();
                while (iterator.hasNext()) {
                  WorkFactory workFactory = (WorkFactory) iterator.next();
                  delegatingFactory.factories.add(workFactory);
                }
                // The old and new values go to checkNotRecursive before the result is stored on
                // the component.
                DoubleCheckProvider.checkNotRecursive(cameraLite.workerFactory, delegatingFactory);
                cameraLite.workerFactory = delegatingFactory;
                currentFactory = delegatingFactory;
              }
              factory = currentFactory;
            }
          }
          WorkFactory workerFactory = (WorkFactory) factory;
          WorkConfigurationBuilder builder = new WorkConfigurationBuilder();
          builder.executor = executor;
          // Delayed runnables are scheduled through the component's looper handler.
          builder.runnableScheduler = new HandlerScheduler(handler);
          builder.taskExecutor = executor;
          builder.workerFactory = workerFactory;
          currentConfiguration = new WorkConfiguration(builder);
          DoubleCheckProvider.checkNotRecursive(cameraLite.workConfiguration, currentConfiguration);
          cameraLite.workConfiguration = currentConfiguration;
        }
        configuration = currentConfiguration;
      }
    }
    // The configuration is set before super.onCreate runs.
    application.workConfiguration = (WorkConfiguration) configuration;
    super.onCreate();
    // Hooks run after super.onCreate, in the order startupHooks() returns them.
    for (StartupHook hook : cameraLite.startupHooks()) {
      hook.run();
    }
  }
}
