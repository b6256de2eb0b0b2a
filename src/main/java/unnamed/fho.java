package unnamed;

import android.text.TextUtils;

/** Checks of arguments: a (a condition), i (a non-empty string), k (a non-null reference). */
public final class fho {
  private fho() {}

  public static void a(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  public static String i(String value) {
    if (TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return value;
  }

  public static <T> T k(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }
}
