package unnamed;

import android.app.Activity;

/** The component's monitor of the app's activities; its listeners hear of an activity event. */
public final class LifecycleMonitor {
  /** The activity lifecycle callbacks that the component registers with the application. */
  public final LifecycleRegistry activityCallbacks = new LifecycleRegistry();

  /** Told of an event of one of the app's activities. */
  public interface ActivityListener {
    void onActivityEvent(Activity activity);
  }
}
