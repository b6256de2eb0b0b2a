/*
 * Static helpers classify a camera mode, turn a camera facing into an int code and wrap a session
 * in a HardwareZoomController2.
 */
package unnamed;

public final class CaptureModes {
  public static boolean isPhotoLike(CameraMode mode) {
    return mode.equals(CameraMode.PHOTO) || mode.equals(CameraMode.PORTRAIT) || mode.equals(CameraMode.FILTERS);
  }

  public static boolean isStillMode(CameraMode mode) {
    return mode.equals(CameraMode.PHOTO) || mode.equals(CameraMode.PORTRAIT) || mode.equals(CameraMode.FILTERS);
  }

  /**
   * Chosen by enum ordinal: ordinal 0 gives 4, ordinal 1 gives 3, and any other ordinal gives 2;
   * FullScreenSettingsHandler turns the result into a ResolutionMode.
   */
  public static int getFacingCode(CameraFacing facing) {
    CameraFacing cameraFacing = CameraFacing.FRONT;
    switch (facing.ordinal()) {
      case 0:
        return 4;
      case 1:
        return 3;
    }
    return 2;
  }

  public static HardwareZoomController2 createWrapper(CameraSession session) {
    return new HardwareZoomController2(session);
  }
}
