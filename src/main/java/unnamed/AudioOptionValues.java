package unnamed;

/**
 * The audio options of the speech that the backend returns, held as ints: 0 is unset, 1 an unknown
 * option, and value v (2 and up) stands for wire number v - 2.
 */
public final class AudioOptionValues {
  private AudioOptionValues() {}

  /** The wire number of the option value; an unknown option has none. */
  public static int toNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }
}
