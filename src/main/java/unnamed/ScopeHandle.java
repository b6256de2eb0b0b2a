package unnamed;

import android.app.Activity;

/**
 * The account scope of one activity: the activity it belongs to, absent for a component without
 * one, and the scope it was opened under, null for an activity's own scope.
 */
public final class ScopeHandle {
  public final Files<? extends Activity> activity;
  public final ScopeHandle parent;

  ScopeHandle(Files<? extends Activity> activity, ScopeHandle parent) {
    this.activity = java.util.Objects.requireNonNull(activity);
    this.parent = parent;
  }
}
