/*
 * Waits for the first activity event after initialize registers it with the lifecycle registry,
 * then records package sizes once. On that event it unregisters itself and submits a
 * PackageMetricTask on the background executor, logging the future if it fails. The task reads the
 * public fields set here: the application, config provider, shared-preferences storage and the
 * recorder built from the factory with the same executor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Waits for an activity event, then records the package sizes metric in the background. */
public final class PackageMetricCollector extends MetricServiceBase
    implements LifecycleMonitor.ActivityListener, Initializable {
  /**
   * Twelve hours is 43,200,000 ms; the task skips recording until more than this much elapsed time
   * has passed since the stored last send time.
   */
  public static final long MIN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);

  private final LifecycleRegistry lifecycleRegistry;

  public final Application application;

  public final ValueProvider2<PackageMetricConfigurations> configProvider;

  public final SharedPrefsStorage storage;

  public final MetricRecorder transport;

  private final Executor executor;

  public PackageMetricCollector(
      MetricRecorderFactory transportFactory,
      Context context,
      LifecycleRegistry lifecycleRegistry,
      Executor backgroundExecutor,
      ValueProvider2<PackageMetricConfigurations> configProvider,
      SharedPrefsStorage storage,
      Provider6<MetricExtension> customMetricExtensionProvider) {
    this.transport =
        transportFactory.create(backgroundExecutor, configProvider, customMetricExtensionProvider);
    this.executor = backgroundExecutor;
    // The cast throws ClassCastException unless the given context is an Application instance.
    this.application = (Application) context;
    this.configProvider = configProvider;
    this.storage = storage;
    this.lifecycleRegistry = lifecycleRegistry;
  }

  @Override
  public void initialize() {
    lifecycleRegistry.register(this);
  }

  @Override
  public void onActivityEvent(Activity activity) {
    // Unregistering first means later activity events do not submit the task again unless
    // initialize runs again.
    lifecycleRegistry.unregister(this);
    FutureLogging.logOnFailure(Futures2.submitAsync(new PackageMetricTask(this), executor));
  }
}
