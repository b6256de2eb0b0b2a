/*
 * Wraps the camera registry from the given kit. CameraListLoader reads camera ids and
 * characteristics through halDevices and logs through the shared logger.
 */
package unnamed;

public final class HalCameraSource implements CameraSource {
  public static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camerastack/cameraretrieval/sources/PckCameraSource");
  public final CameraRegistry halDevices;

  public HalCameraSource(PixelCameraKit cameraStackComponent) {
    halDevices = cameraStackComponent.cameraRegistry;
  }
}
