/*
 * Checks on arguments and state. Most forward to kbg, while the two-value state check and i test
 * the condition themselves and build the message with kbg.format only when it fails.
 */
package unnamed;

/** Checks of arguments and state; f and q are kbg's, by the short names some callers use. */
public final class Preconditions {
  private Preconditions() {}

  public static void checkArgument(boolean condition) {
    kbg.e(condition);
  }

  public static void checkArgument(boolean condition, Object message) {
    kbg.f(condition, message);
  }

  public static void checkArgument(boolean condition, String template, Object arg) {
    kbg.l(condition, template, arg);
  }

  public static void checkState(boolean condition) {
    kbg.p(condition);
  }

  public static void checkState(boolean condition, Object message) {
    kbg.q(condition, message);
  }

  public static void checkState(boolean condition, String template, Object arg) {
    kbg.t(condition, template, arg);
  }

  /**
   * A true condition never calls kbg.format, so no message is built on the passing path.
   */
  public static void checkState(boolean condition, String template, Object arg1, Object arg2) {
    if (!condition) {
      throw new IllegalStateException(kbg.format(template, arg1, arg2));
    }
  }

  /**
   * The name comes from the object's runtime class, so a subclass instance shows its own simple
   * name.
   */
  public static ToStringHelper toStringHelper(Object object) {
    return new ToStringHelper(object.getClass().getSimpleName());
  }

  public static ToStringHelper toStringHelper(String className) {
    return new ToStringHelper(className);
  }

  public static void f(boolean condition, Object message) {
    kbg.f(condition, message);
  }

  /**
   * Works like the two-value state check but throws IllegalArgumentException; the int arguments
   * are boxed for the format call.
   */
  public static void i(boolean condition, String template, int arg1, int arg2) {
    if (!condition) {
      throw new IllegalArgumentException(kbg.format(template, arg1, arg2));
    }
  }

  public static void l(boolean condition, String template, Object arg) {
    kbg.l(condition, template, arg);
  }

  public static void p(boolean condition) {
    kbg.p(condition);
  }

  public static void q(boolean condition, Object message) {
    kbg.q(condition, message);
  }
}
