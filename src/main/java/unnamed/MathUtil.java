package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Small helpers: clamping a value, and reading a drawable or a resource's name. */
public final class MathUtil {
  private MathUtil() {}

  /** The value, kept within min and max. */
  public static float clamp(float value, float min, float max) {
    return value < min ? min : (value > max ? max : value);
  }

  public static Drawable getDrawable(Context context, int id) {
    return context.getDrawable(id);
  }

  /** The resource's full name, or the id as a number where the context holds no such resource. */
  public static String getResourceName(Context context, int id) {
    try {
      return context.getResources().getResourceName(id);
    } catch (Resources.NotFoundException e) {
      return String.valueOf(id);
    }
  }
}
