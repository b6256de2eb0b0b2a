package unnamed;

/**
 * The camera-facing enum of the settings protos in its coded form: code 2 is unknown, 3 is back and
 * 4 is front (as CaptureModes.getFacingCode gives them), stored on the wire as numbers 0 to 2.
 */
public final class ResolutionMode {
  private ResolutionMode() {}

  /** The wire number of a facing code: 2 gives 0, 3 gives 1 and 4 gives 2. Other codes throw. */
  public static int forNumber(int code) {
    if (code < 2 || code > 4) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return code - 2;
  }

  /** The facing code of a wire number: 0 gives 2, 1 gives 3 and 2 gives 4; an unknown number gives 0. */
  public static int fromNumber(int number) {
    return number >= 0 && number <= 2 ? number + 2 : 0;
  }
}
