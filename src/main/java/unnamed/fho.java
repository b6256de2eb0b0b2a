package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Checks of arguments: a (a condition), i (a non-empty string), k (a non-null reference), handed on
 * to Play services' served Preconditions.
 */
public final class fho {
  private fho() {}

  public static void a(boolean condition) {
    Preconditions.checkArgument(condition);
  }

  public static String i(String value) {
    return Preconditions.checkNotEmpty(value);
  }

  public static <T> T k(T reference) {
    return Preconditions.checkNotNull(reference);
  }
}
