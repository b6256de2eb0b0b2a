package unnamed;

/**
 * The camera kit that the app's camera code is reached through: it holds the registry of the
 * device's cameras.
 */
public final class PixelCameraKit {
  public final CameraRegistry cameraRegistry;

  public PixelCameraKit(CameraRegistry cameraRegistry) {
    this.cameraRegistry = cameraRegistry;
  }
}
