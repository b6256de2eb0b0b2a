package unnamed;

import android.app.Activity;

/** Opens account scopes. */
public final class ScopeHandles {
  private ScopeHandles() {}

  /** The scope of the given activity (absent for none), under parent (null for a root scope). */
  public static ScopeHandle forActivity(Files<? extends Activity> activity, ScopeHandle parent) {
    return new ScopeHandle(activity, parent);
  }
}
