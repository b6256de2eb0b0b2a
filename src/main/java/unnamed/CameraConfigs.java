package unnamed;

/** The cameras of the XML device config, keyed by camera2 id. */
public final class CameraConfigs {
  public final kfe<String, CameraEntry> cameras;

  public CameraConfigs(kfe<String, CameraEntry> cameras) {
    this.cameras = cameras;
  }

  /** A builder whose cameras start empty. */
  public static CameraConfigsBuilder builder() {
    return new CameraConfigsBuilder();
  }
}
