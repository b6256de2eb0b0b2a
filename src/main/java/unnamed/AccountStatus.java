package unnamed;

/**
 * The status of a stored account, kept as an int code: the stored numbers 0 and 1 map to the codes
 * 1 and 2. Code 0 stands for a number that is not known.
 */
public final class AccountStatus {

  private AccountStatus() {}

  /** The code of the stored number, or 0 when the number is not known. */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
      case 1:
        return value + 1;
      default:
        return 0;
    }
  }
}
