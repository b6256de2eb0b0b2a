/*
 * Two-state enum numbered 1 and 2. forNumber maps a number back to its constant and returns null
 * for any other value, and toString prints the number rather than the name.
 */
package unnamed;

public enum NightModeCaptureState implements CodedEnum {
  CAPTURING(1),
  PROCESSING(2);

  public final int number;

  private NightModeCaptureState(int number) {
    this.number = number;
  }

  public static NightModeCaptureState forNumber(int number) {
    switch (number) {
      case 1:
        return CAPTURING;
      case 2:
        return PROCESSING;
      default:
        return null;
    }
  }

  public static EnumValueVerifier getVerifier() {
    return BannerEnums.INT_ARRAY;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }
}
