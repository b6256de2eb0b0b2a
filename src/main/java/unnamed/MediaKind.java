package unnamed;

/** The kind of media that a recording made, as the analytics events carry it on the wire. */
public enum MediaKind implements NumberedEnum {
  CAMERA_KIT_MEDIA_TYPE_UNKNOWN(0),
  CAMERA_KIT_MEDIA_TYPE_IMAGE(1),
  CAMERA_KIT_MEDIA_TYPE_VIDEO(2),
  UNRECOGNIZED(-1);

  private final int number;

  MediaKind(int number) {
    this.number = number;
  }

  /** The constant of the wire number, or null for a number that no constant has. */
  public static MediaKind forNumber(int value) {
    switch (value) {
      case 0: return CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
      case 1: return CAMERA_KIT_MEDIA_TYPE_IMAGE;
      case 2: return CAMERA_KIT_MEDIA_TYPE_VIDEO;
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
