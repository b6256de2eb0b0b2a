package unnamed;

import android.content.Context;

/** Reads the display of the app's context. */
public final class DisplayHelper {
  public final Context context;

  public DisplayHelper(Context context) {
    this.context = context;
  }
}
