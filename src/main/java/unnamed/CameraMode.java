package unnamed;

/** Modes of the camera. */
public enum CameraMode implements NumberedEnum {
  UNSPECIFIED(0),
  PHOTO(1),
  VIDEO(2),
  PORTRAIT(3),
  LENS(4),
  PANORAMA(5),
  /**
   * Numbers skip 6, so forNumber(6) returns null and the verifier rejects 6. From FILTERS on,
   * ordinal and number differ: FILTERS has ordinal 6 and number 7.
   */
  FILTERS(7),
  SNAP(8),
  UNRECOGNIZED(-1),
  ;

  private final int number;

  CameraMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static CameraMode forNumber(int value) {
    switch (value) {
      case 0:
        return UNSPECIFIED;
      case 1:
        return PHOTO;
      case 2:
        return VIDEO;
      case 3:
        return PORTRAIT;
      case 4:
        return LENS;
      case 5:
        return PANORAMA;
      case 7:
        return FILTERS;
      case 8:
        return SNAP;
      default:
        return null;
    }
  }

  /**
   * Kind 3, which accepts exactly the values forNumber maps.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.SHORT_ARRAY_VERIFIER;
  }

  /**
   * @return The enum numeric value on the wire.
   */
  @Override
  public int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }

  /**
   * Prints the wire number, so PORTRAIT prints 3 and UNRECOGNIZED prints -1.
   */
  @Override
  public String toString() {
    return Integer.toString(number);
  }
}
