package unnamed;

/** Where captured media is stored. */
public enum StorageMode implements NumberedEnum {
  MEDIA_STORAGE_UNSPECIFIED(0),
  MEDIA_STORAGE_INTERNAL(1),
  MEDIA_STORAGE_SD_CARD(2),
  /**
   * forNumber never returns this constant, and getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  private final int number;

  StorageMode(int number) {
    this.number = number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static StorageMode forNumber(int value) {
    switch (value) {
      case 0: return MEDIA_STORAGE_UNSPECIFIED;
      case 1: return MEDIA_STORAGE_INTERNAL;
      case 2: return MEDIA_STORAGE_SD_CARD;
      default: return null;
    }
  }

  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.BYTE_MATRIX_VERIFIER;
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
