package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clears the cold start flag when the first activity is created, and stops listening then. While
 * the flag stays set, ColdLaunchLogger counts the launch as one in the background.
 */
public final class ColdStartCallbacks implements Application.ActivityLifecycleCallbacks {
  private final AtomicBoolean coldStartFlag;
  private final Application application;

  public ColdStartCallbacks(AtomicBoolean coldStartFlag, Application application) {
    this.coldStartFlag = coldStartFlag;
    this.application = application;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (coldStartFlag.getAndSet(false)) {
      application.unregisterActivityLifecycleCallbacks(this);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
