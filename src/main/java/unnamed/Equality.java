package unnamed;

import java.util.Objects;

/** Equality of two values that may be null. */
public final class Equality {
  private Equality() {}

  public static boolean areEqual(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public static boolean equal(Object first, Object second) {
    return Objects.equals(first, second);
  }
}
