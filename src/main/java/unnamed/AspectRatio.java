package unnamed;

/** Aspect ratios. */
public enum AspectRatio implements NumberedEnum {
  ASPECT_RATIO_UNSPECIFIED(0),
  ASPECT_RATIO_4_3(1),
  ASPECT_RATIO_16_9(2),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  AspectRatio(int number) {
    this.number = number;
  }

  /**
   * @return The enum numeric value on the wire.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AspectRatio forNumber(int value) {
    switch (value) {
      case 0: return ASPECT_RATIO_UNSPECIFIED;
      case 1: return ASPECT_RATIO_4_3;
      case 2: return ASPECT_RATIO_16_9;
      default: return null;
    }
  }

  /**
   * The default verifier is kind 0, which accepts 0 to 2.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.DEFAULT_VERIFIER;
  }

  /**
   * Prints the wire number, not the name, so ASPECT_RATIO_16_9 prints 2 and UNRECOGNIZED prints -1.
   */
  @Override
  public String toString() {
    return Integer.toString(number);
  }

}
