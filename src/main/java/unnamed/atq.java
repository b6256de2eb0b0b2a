package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads a colour resource of the context's theme. */
public final class atq {
  public static int a(Context context, int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }
}
