package unnamed;

/** The camera that a recording was made with, as the analytics events carry it. */
public enum CameraPosition implements NumberedEnum {
  CAMERA_KIT_CAMERA_TYPE_UNKNOWN(0),
  CAMERA_KIT_CAMERA_TYPE_FRONT(1),
  CAMERA_KIT_CAMERA_TYPE_BACK(2),
  UNRECOGNIZED(-1);

  private final int number;

  CameraPosition(int number) {
    this.number = number;
  }

  /** The constant of the wire number, or null for a number that no constant has. */
  public static CameraPosition forNumber(int value) {
    switch (value) {
      case 0: return CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
      case 1: return CAMERA_KIT_CAMERA_TYPE_FRONT;
      case 2: return CAMERA_KIT_CAMERA_TYPE_BACK;
      default: return null;
    }
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return number;
  }
}
