package unnamed;

/** Modes of night mode capture. */
public enum NightMode implements NumberedEnum {
  NIGHT_MODE_UNSPECIFIED(0),
  NIGHT_MODE_OFF(1),
  NIGHT_MODE_ON(2),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  NightMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static NightMode forNumber(int value) {
    switch (value) {
      case 0: return NIGHT_MODE_UNSPECIFIED;
      case 1: return NIGHT_MODE_OFF;
      case 2: return NIGHT_MODE_ON;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.SHORT_MATRIX_VERIFIER;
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
   * Prints the wire number, not the name.
   */
  @Override
  public String toString() {
    return Integer.toString(number);
  }
}
