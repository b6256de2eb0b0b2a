package unnamed;

/** Types of camera lens. */
public enum CameraType implements NumberedEnum {
  CAMERA_UNKNOWN(0),
  CAMERA_PRIMARY(1),
  CAMERA_BOKEH(2),
  CAMERA_MACRO(3),
  CAMERA_ULTRA_WIDE(4),
  CAMERA_TELEPHOTO(5),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  CameraType(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CameraType forNumber(int value) {
    switch (value) {
      case 0: return CAMERA_UNKNOWN;
      case 1: return CAMERA_PRIMARY;
      case 2: return CAMERA_BOKEH;
      case 3: return CAMERA_MACRO;
      case 4: return CAMERA_ULTRA_WIDE;
      case 5: return CAMERA_TELEPHOTO;
      default: return null;
    }
  }

  public static final EnumDescriptor VERIFIER = TriggerModeDescriptors.CHAR_BYTE_PAIR_VERIFIER;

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
