package unnamed;

/** Whether front camera captures are mirrored. */
public enum MirrorFrontCaptureMode implements NumberedEnum {
  MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED(0),
  MIRROR_FRONT_CAPTURE_MODE_OFF(1),
  MIRROR_FRONT_CAPTURE_MODE_ON(2),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  MirrorFrontCaptureMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static MirrorFrontCaptureMode forNumber(int value) {
    switch (value) {
      case 0: return MIRROR_FRONT_CAPTURE_MODE_UNSPECIFIED;
      case 1: return MIRROR_FRONT_CAPTURE_MODE_OFF;
      case 2: return MIRROR_FRONT_CAPTURE_MODE_ON;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.CHAR_MATRIX_VERIFIER;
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
   * Prints the wire number, not the name, except for UNRECOGNIZED, which has no wire number.
   */
  @Override
  public String toString() {
    return this == UNRECOGNIZED ? name() : Integer.toString(number);
  }
}
