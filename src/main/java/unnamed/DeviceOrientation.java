package unnamed;

/** The device's rotation from its natural orientation, in quarter turns clockwise. */
public enum DeviceOrientation {
  CLOCKWISE_0(0),
  CLOCKWISE_90(90),
  CLOCKWISE_180(180),
  CLOCKWISE_270(270);

  public final int degrees;
  /** The same angle, as the image and video rotation that requests take. */
  public final int rotation;

  DeviceOrientation(int degrees) {
    this.degrees = degrees;
    this.rotation = degrees;
  }

  public int getDegrees() {
    return degrees;
  }

  /** The orientation of exactly 0, 90, 180 or 270 degrees; any other angle throws. */
  public static DeviceOrientation fromDegrees(int degrees) {
    for (DeviceOrientation orientation : values()) {
      if (orientation.degrees == degrees) {
        return orientation;
      }
    }
    throw new IllegalArgumentException("Not a quarter turn: " + degrees);
  }

  /** The orientation of the given number of quarter turns, 0 to 3, or null for any other. */
  public static DeviceOrientation forNumber(int quarterTurns) {
    return quarterTurns >= 0 && quarterTurns < 4 ? values()[quarterTurns] : null;
  }

  /** As {@link #fromDegrees}, after bringing any multiple of 90, negative ones too, into 0 to 359. */
  public static DeviceOrientation fromDegreesWrapped(int degrees) {
    return fromDegrees(((degrees % 360) + 360) % 360);
  }
}
