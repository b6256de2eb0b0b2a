package unnamed;

/**
 * The file-size estimation event that the camera logs after a capture: the image's or the video's
 * size message (a {@link ViewBounds}), each marked present by its bit (0x1 image, 0x2 video).
 */
public final class CaptureSetting extends lhq<CaptureSetting, lhk> implements lja {
  public static final CaptureSetting DEFAULT_INSTANCE;

  static {
    CaptureSetting instance = new CaptureSetting();
    lhq.H(CaptureSetting.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  public int presenceBits;
  public ViewBounds imageFileSizeEstimation;
  public ViewBounds videoFileSizeEstimation;

  private CaptureSetting() {}

  @Override
  protected final Object a(int ordinal, Object arg) {
    switch (ordinal - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new CaptureSetting();
      case 4:
        return new lhk(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
