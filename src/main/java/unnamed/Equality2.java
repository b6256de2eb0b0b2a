/*
 * Three names for one test, each calling Objects.equals: two nulls are equal, and a null never
 * equals a non-null value.
 */
package unnamed;

import java.util.Objects;

/** Equality of two values that may be null. */
public final class Equality2 {
  private Equality2() {}

  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equalsNullSafe(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
