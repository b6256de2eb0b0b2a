package unnamed;

import java.util.Map;

/** Builds {@link CameraConfigs}; the cameras stay empty until setCameras gives them. */
public final class CameraConfigsBuilder {
  private kfe<String, CameraEntry> cameras = kfe.h(Map.of());

  public final void setCameras(Map<String, CameraEntry> cameras) {
    this.cameras = kfe.h(cameras);
  }

  public final CameraConfigs build() {
    return new CameraConfigs(cameras);
  }
}
