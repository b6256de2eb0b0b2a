/*
 * Lists capture states with fixed int numbers and converts each way between a state and its
 * number.
 */
package unnamed;

public enum CaptureStatus implements lhs {
  STATUS_UNDEFINED(0),
  PRECAPTURE(1),
  CAPTURE(2),
  NO_FOREGROUND_SHOT(3),
  UNRECOGNIZED(-1);

  private final int number;

  private CaptureStatus(int value) {
    this.number = value;
  }

  @Override
  public final int a() {
    // UNRECOGNIZED has no number, so a() throws for it, and so does toString, which calls a().
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return this.number;
  }

  public static CaptureStatus forNumber(int value) {
    switch (value) {
      case 0: return STATUS_UNDEFINED;
      case 1: return PRECAPTURE;
      case 2: return CAPTURE;
      case 3: return NO_FOREGROUND_SHOT;
      // Any number other than 0 to 3, including -1, maps to null, not to UNRECOGNIZED.
      default: return null;
    }
  }

  @Override
  public final String toString() {
    return Integer.toString(a());
  }

}
