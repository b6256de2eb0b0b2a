package unnamed;

/** How an image is turned before it is shown: a clockwise rotation in degrees, then an optional left-right mirror. */
public final class ImageTransforms {
  public final int rotationDegrees;
  public final boolean mirror;

  private ImageTransforms(int rotationDegrees, boolean mirror) {
    this.rotationDegrees = rotationDegrees;
    this.mirror = mirror;
  }

  /** The orientation is taken modulo 360 and must then be a multiple of 90. */
  public static ImageTransforms of(int orientation, boolean mirror) {
    return new ImageTransforms(((orientation % 360) + 360) % 360, mirror);
  }
}
