package unnamed;

import android.content.Context;

/**
 * Called by an activity with its base context when the context is attached and when an override
 * configuration is applied to it. During attachBaseContext the activity's own base context is
 * still null, so the callers hand in the context being attached instead: a null one is a fault.
 */
public final class ContextHooks {

  private ContextHooks() {}

  public static void onAttachBaseContext(Context baseContext) {
    Checks.checkNotNull(baseContext);
  }

  public static void onApplyOverrideConfiguration(Context baseContext) {
    Checks.checkNotNull(baseContext);
  }
}
