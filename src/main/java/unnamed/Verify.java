package unnamed;

/** Checks of the code's own invariants; a failed check throws Guava's VerifyException. */
public final class Verify {
  private Verify() {}

  public static void verify(boolean expression, String template, Object first, Object second) {
    com.google.common.base.Verify.verify(expression, template, first, second);
  }
}
