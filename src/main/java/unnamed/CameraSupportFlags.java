package unnamed;

/**
 * Which groups of auxiliary back cameras the device has, by its model. The code names no model for
 * any group, so no device is in one and only the main cameras are offered.
 */
public final class CameraSupportFlags {

  private CameraSupportFlags() {}

  public static boolean hasBackBokehCamera() {
    return false;
  }

  public static boolean hasBackMacroCamera() {
    return false;
  }

  public static boolean hasSecondaryBokehCamera() {
    return false;
  }

  public static boolean hasAlternateMacroCamera() {
    return false;
  }

  public static boolean hasTripleBackCamera() {
    return false;
  }
}
