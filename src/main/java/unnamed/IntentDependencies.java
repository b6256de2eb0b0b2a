/*
 * Bundles the context, package helper and gvl value given at construction into final public
 * fields; it has no logic.
 */
package unnamed;

import android.content.Context;

/** Holds the dependencies used to build intents. */
public final class IntentDependencies {
  public final Context context;
  public final PackageHelper packageHelper;
  public final gvl featureFlags;

  public IntentDependencies(Context context, PackageHelper packageHelper, gvl featureFlags) {
    this.context = context;
    this.packageHelper = packageHelper;
    this.featureFlags = featureFlags;
  }
}
