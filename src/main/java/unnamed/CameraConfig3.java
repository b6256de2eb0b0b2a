package unnamed;

import java.util.Objects;
import java.util.Optional;

/**
 * What the glue layer opens a camera with: the initialization parameters, the feature (photo or
 * video) and, for the front camera, the precapture control of the front flash. Two configs are
 * equal when all three are.
 */
public final class CameraConfig3 {
  public final CameraInitializationParameters parameters;
  public final CameraFeature cameraStackMode;
  public final Optional<TriggerControl> triggerControl;

  public CameraConfig3(CameraInitializationParameters parameters, CameraFeature cameraStackMode,
      Optional<TriggerControl> triggerControl) {
    this.parameters = parameters;
    this.cameraStackMode = cameraStackMode;
    this.triggerControl = triggerControl;
  }

  public static CameraConfig3Builder builder() {
    return new CameraConfig3Builder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CameraConfig3)) {
      return false;
    }
    CameraConfig3 other = (CameraConfig3) o;
    return parameters.equals(other.parameters) && cameraStackMode.equals(other.cameraStackMode)
        && triggerControl.equals(other.triggerControl);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(parameters, cameraStackMode, triggerControl);
  }
}
