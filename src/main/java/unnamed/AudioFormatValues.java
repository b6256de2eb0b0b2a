package unnamed;

/**
 * The audio formats of the speech that the backend returns, held as ints: 0 is none, 1 an unknown
 * format, and value v (2 to 5) stands for wire number v - 2.
 */
public final class AudioFormatValues {
  private AudioFormatValues() {}

  /** The value of a wire number; 0 for a number that names no format. */
  public static int fromNumber(int number) {
    return number >= 0 && number <= 3 ? number + 2 : 0;
  }

  /** The wire number of the value; an unknown format has none. */
  public static int toNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }
}
