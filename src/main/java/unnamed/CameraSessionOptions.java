package unnamed;

/** The options a camera session is built with: the flash parameter providers it hands on. */
public final class CameraSessionOptions {
  public final kfx flashParameterProviders;

  public CameraSessionOptions(kfx flashParameterProviders) {
    this.flashParameterProviders = flashParameterProviders;
  }
}
