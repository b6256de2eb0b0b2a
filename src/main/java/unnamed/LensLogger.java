package unnamed;

/** The logger of the lens library's common code. */
public final class LensLogger {
  public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/lens/nbu/common/LensLogger");

  private LensLogger() {}
}
