package unnamed;

/** Modes of the capture timer. */
public enum TimerMode implements NumberedEnum {
  TIMER_MODE_UNSPECIFIED(0),
  TIMER_OFF(1),
  TIMER_THREE_SEC(2),
  TIMER_TEN_SEC(3),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  TimerMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TimerMode forNumber(int value) {
    switch (value) {
      case 0: return TIMER_MODE_UNSPECIFIED;
      case 1: return TIMER_OFF;
      case 2: return TIMER_THREE_SEC;
      case 3: return TIMER_TEN_SEC;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.FLOAT_MATRIX_VERIFIER;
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
