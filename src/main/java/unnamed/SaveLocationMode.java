package unnamed;

/** Whether the capture location is saved. */
public enum SaveLocationMode implements NumberedEnum {
  SAVE_LOCATION_UNSPECIFIED(0),
  SAVE_LOCATION_OFF(1),
  SAVE_LOCATION_ON(2),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  SaveLocationMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static SaveLocationMode forNumber(int value) {
    switch (value) {
      case 0: return SAVE_LOCATION_UNSPECIFIED;
      case 1: return SAVE_LOCATION_OFF;
      case 2: return SAVE_LOCATION_ON;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.BOOLEAN_MATRIX_VERIFIER;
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
