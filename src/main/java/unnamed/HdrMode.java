package unnamed;

/** Modes of High Dynamic Range (HDR). */
public enum HdrMode implements NumberedEnum {
  HDR_MODE_UNSPECIFIED(0),
  HDR_AUTO(1),
  HDR_ON(2),
  HDR_OFF(3),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  HdrMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static HdrMode forNumber(int value) {
    switch (value) {
      case 0: return HDR_MODE_UNSPECIFIED;
      case 1: return HDR_AUTO;
      case 2: return HDR_ON;
      case 3: return HDR_OFF;
      default: return null;
    }
  }

  /**
   * FLOAT_ARRAY_VERIFIER is kind 6, which checks HdrMode.forNumber, so 0 to 3 pass.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.FLOAT_ARRAY_VERIFIER;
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
   * Prints the wire number, so HDR_OFF prints 3, not its name.
   */
  @Override
  public String toString() {
    return this == UNRECOGNIZED ? name() : Integer.toString(number);
  }

}
