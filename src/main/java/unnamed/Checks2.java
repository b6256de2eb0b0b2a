/*
 * Unlike Checks, each check here takes a plain message, never a template, and checkNotNull
 * forwards to requireNonNull.
 */
package unnamed;

/** Checks of arguments, state and nulls, each with a message. */
public final class Checks2 {
  private Checks2() {}

  public static <T> T requireNonNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  public static <T> T checkNotNull(T value, String message) {
    return requireNonNull(value, message);
  }

  public static void checkArgument(boolean condition, String message) {
    kbg.f(condition, message);
  }

  public static void checkState(boolean condition, String message) {
    kbg.q(condition, message);
  }

  public static void checkPositive(long value, String name) {
    // Takes a long: checkPositive(0L, "size") throws "size > 0 required but it was 0", and
    // negatives fail too.
    if (value <= 0) {
      throw new IllegalArgumentException(name + " > 0 required but it was " + value);
    }
  }
}
