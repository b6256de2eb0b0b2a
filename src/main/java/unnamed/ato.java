package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Reads a colour state list resource of the context's theme. */
public final class ato {
  public static ColorStateList d(Context context, int colorRes) {
    return ContextCompat.getColorStateList(context, colorRes);
  }
}
