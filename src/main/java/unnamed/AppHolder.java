/*
 * Keeps one long-lived context.
 */
package unnamed;

import android.content.Context;

/** Holds the application's context. */
public final class AppHolder {
  public final Context context;

  public AppHolder(Context context) {
    // Normalizes to the application context, so a passed activity is never retained here.
    this.context = context.getApplicationContext();
  }
}
