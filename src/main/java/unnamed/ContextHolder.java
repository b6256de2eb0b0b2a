/*
 * Wraps one Context in a final public field.
 */
package unnamed;

import android.content.Context;

/** Holds a {@link Context}. */
public final class ContextHolder {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
