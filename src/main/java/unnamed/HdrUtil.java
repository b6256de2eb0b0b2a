package unnamed;

/** Reads the HDR setting of a shot. */
public final class HdrUtil {
  private HdrUtil() {}

  /** The number of the shot's HDR mode (2 is HDR_ON). */
  public static int getMode(PreCaptureProperty property) {
    return property.hdrMode.getNumber();
  }
}
