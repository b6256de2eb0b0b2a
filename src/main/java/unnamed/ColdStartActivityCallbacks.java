/*
 * Records on the elapsedRealtime clock when an activity is first created, into the shared tracker,
 * then unregisters itself; all other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

/** Notes when the first activity of a cold start is created, and stops listening then. */
public final class ColdStartActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  private final ColdStartTracker tracker;
  private final Application application;

  public ColdStartActivityCallbacks(ColdStartTracker tracker, Application application) {
    this.tracker = tracker;
    this.application = application;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // 0 means not yet set, so an earlier time is kept. Until this is set, ColdStartWatcher marks
    // an idle main thread as a background start.
    if (tracker.firstActivityTime == 0L) {
      tracker.firstActivityTime = SystemClock.elapsedRealtime();
    }
    // Unregisters on every call, whether or not the time was written, so at most one creation is
    // seen.
    application.unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
