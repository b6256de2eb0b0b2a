package unnamed;

/**
 * The storage status of a camera mode, between the number stored in its config and the code that
 * the app compares: number n is code n + 2; code 0 stands for a number that no status has.
 */
public final class StorageUtils {
  private StorageUtils() {}

  /** The code of a stored status number (0 to 4 give 2 to 6), or 0 for an unknown number. */
  public static int statusForNumber(int number) {
    return number >= 0 && number <= 4 ? number + 2 : 0;
  }

  /** The number that a status code is stored as. */
  public static int toSettingValue(int code) {
    return code - 2;
  }
}
