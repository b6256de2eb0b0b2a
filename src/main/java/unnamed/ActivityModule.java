package unnamed;

import android.app.Activity;

/** The bindings of one activity's component over that activity; its peer is built with it. */
public final class ActivityModule {
  public final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }
}
