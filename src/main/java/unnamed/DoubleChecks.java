package unnamed;

/** Checks of a double before it is written as JSON, which has no NaN and no infinities. */
public final class DoubleChecks {

  private DoubleChecks() {}

  public static void checkValidFloatingPoint(double value) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      throw new IllegalArgumentException(
          value + " is not a valid double value as per JSON specification.");
    }
  }
}
