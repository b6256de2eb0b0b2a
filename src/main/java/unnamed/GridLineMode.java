package unnamed;

/** Modes to indicate grid lines overlaid on top of the viewfinder view. */
public enum GridLineMode implements NumberedEnum {
  GRID_LINE_UNSPECIFIED(0),

  /** Grid line is off */
  GRID_LINE_OFF(1),

  /** Divide the screen into 3x3 grid lines */
  GRID_LINE_3_3(2),

  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  GridLineMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static GridLineMode forNumber(int value) {
    switch (value) {
      case 0: return GRID_LINE_UNSPECIFIED;
      case 1: return GRID_LINE_OFF;
      case 2: return GRID_LINE_3_3;
      default: return null;
    }
  }

  /**
   * BOOLEAN_ARRAY_VERIFIER is kind 5, which checks GridLineMode.forNumber, so only 0 to 2 pass.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.BOOLEAN_ARRAY_VERIFIER;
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
   * Prints the wire number, for example 2 for GRID_LINE_3_3.
   */
  @Override
  public String toString() {
    return Integer.toString(number);
  }

}
