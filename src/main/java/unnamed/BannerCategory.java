/*
 * Maps banner category numbers 0, 1, 2 and 4 to constants and back; 3 has no constant, so
 * forNumber(3) returns null, as does any other unlisted value.
 */
package unnamed;

/** Banner category indicates semantical type of the banner. */
public enum BannerCategory implements lhs {
  UNKNOWN(0),
  ERROR(1),
  HINT(2),
  PROCESSING_STATE(4);

  public final int number;

  BannerCategory(int number) {
    this.number = number;
  }

  public static BannerCategory forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return ERROR;
      case 2:
        return HINT;
      case 4:
        return PROCESSING_STATE;
      default:
        return null;
    }
  }

  public static lhu getVerifier() {
    return BannerEnums.BYTE_ARRAY_2D;
  }

  @Override
  public final int a() {
    return number;
  }

  @Override
  public final String toString() {
    // Prints the number, not the name: ERROR gives "1".
    return Integer.toString(number);
  }
}
