package unnamed;

/** Helpers of the measurement code. */
public final class MeasurementUtils {
  /** The measurement code's shared empty string array. */
  public static final String[] STRINGS = new String[0];

  private MeasurementUtils() {}

  /** Whether both are null or both hold the same text. */
  public static boolean equal(String first, String second) {
    return first == null ? second == null : first.equals(second);
  }
}
