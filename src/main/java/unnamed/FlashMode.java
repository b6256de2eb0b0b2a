package unnamed;

/** Indicates the desired flash mode. */
public enum FlashMode implements NumberedEnum {
  FLASH_MODE_UNSPECIFIED(0),
  FLASH_AUTO(1),
  FLASH_ON(2),
  FLASH_OFF(3),
  FLASH_TORCH(4),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  FlashMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static FlashMode forNumber(int value) {
    switch (value) {
      case 0: return FLASH_MODE_UNSPECIFIED;
      case 1: return FLASH_AUTO;
      case 2: return FLASH_ON;
      case 3: return FLASH_OFF;
      case 4: return FLASH_TORCH;
      default: return null;
    }
  }

  /**
   * INT_ARRAY_VERIFIER is kind 4, which checks FlashMode.forNumber, so 0 to 4 pass.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.INT_ARRAY_VERIFIER;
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
   * Prints the wire number, for example 3 for FLASH_OFF.
   */
  @Override
  public String toString() {
    return Integer.toString(number);
  }

}
