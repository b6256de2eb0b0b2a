package unnamed;

/** Modes of portrait retouching. */
public enum RetouchMode implements NumberedEnum {
  RETOUCH_MODE_UNSPECIFIED(0),
  RETOUCH_OFF(1),
  RETOUCH_NATURAL(2),
  RETOUCH_SOFT(3),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  RetouchMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static RetouchMode forNumber(int value) {
    switch (value) {
      case 0: return RETOUCH_MODE_UNSPECIFIED;
      case 1: return RETOUCH_OFF;
      case 2: return RETOUCH_NATURAL;
      case 3: return RETOUCH_SOFT;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.INT_MATRIX_VERIFIER;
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
