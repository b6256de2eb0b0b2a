package unnamed;

/**
 * The null checks of generated components and stream operators: each throws a NullPointerException
 * with the message given when the value is null, and returns the value otherwise (see Checks).
 */
public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference, String message) {
    return Checks.checkNotNull(reference, message);
  }

  public static <T> T requireNonNull(T reference, String message) {
    return Checks.checkNotNull(reference, message);
  }

  /** The check of a value that a parent component hands on. */
  public static <T> T checkNotNullFromComponent(T reference, String message) {
    return Checks.checkNotNull(reference, message);
  }
}
