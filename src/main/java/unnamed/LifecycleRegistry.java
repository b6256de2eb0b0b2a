package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners of each event of the app's activities: each one's creation, start, resume,
 * pause, stop and destruction.
 */
public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
  private final Set<LifecycleMonitor.ActivityListener> listeners = new CopyOnWriteArraySet<>();

  /** Registered with the application through the component's set of activity lifecycle callbacks. */
  public LifecycleRegistry() {}

  public void register(LifecycleMonitor.ActivityListener listener) {
    listeners.add(listener);
  }

  public void unregister(LifecycleMonitor.ActivityListener listener) {
    listeners.remove(listener);
  }

  private void tell(Activity activity) {
    for (LifecycleMonitor.ActivityListener listener : listeners) {
      listener.onActivityEvent(activity);
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    tell(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    tell(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    tell(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    tell(activity);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    tell(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    tell(activity);
  }
}
