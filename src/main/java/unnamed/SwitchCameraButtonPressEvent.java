/*
 * Holds a pair of cameras for a switch request. The from camera is the current one and the to
 * camera is the target, and the event equals any CameraSwitchEvent with equal cameras.
 */
package unnamed;

/** A switch camera button press, from the current camera to the camera to switch to. */
final class SwitchCameraButtonPressEvent extends CameraSwitchEvent {
  private final Camera2 switchToCamera;
  private final Camera2 currentActiveCamera;

  public SwitchCameraButtonPressEvent(
      Camera2 switchToCamera, Camera2 currentActiveCamera) {
    // Both cameras are required. switchToCamera is checked first, so when both are null the
    // exception names switchToCamera.
    if (switchToCamera != null) {
      this.switchToCamera = switchToCamera;
      if (currentActiveCamera != null) {
        this.currentActiveCamera = currentActiveCamera;
      } else {
        throw new NullPointerException("Null currentActiveCamera");
      }
    } else {
      throw new NullPointerException("Null switchToCamera");
    }
  }

  @Override
  public final Camera2 getFromCamera() {
    return this.currentActiveCamera;
  }

  @Override
  public final Camera2 getToCamera() {
    return this.switchToCamera;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof CameraSwitchEvent) {
      CameraSwitchEvent cameraSwitchEvent = (CameraSwitchEvent) obj;
      // Compares both fields with Camera2.equals, so another CameraSwitchEvent implementation
      // holding equal cameras counts as equal.
      return this.switchToCamera.equals(cameraSwitchEvent.getToCamera())
          && this.currentActiveCamera.equals(cameraSwitchEvent.getFromCamera());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Mixes in the target camera first and then the current one, over the same two fields that
    // equals compares.
    return (1000003 ^ this.switchToCamera.hashCode()) * 1000003 ^
        this.currentActiveCamera.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.switchToCamera);
    String valueOf2 = String.valueOf(this.currentActiveCamera);
    // 67 covers the fixed text: 44 characters before the target, 22 between the two values, and
    // the closing brace.
    return new StringBuilder(valueOf.length() + 67 + valueOf2.length())
        .append("SwitchCameraButtonPressEvent{switchToCamera=").append(valueOf)
        .append(", currentActiveCamera=").append(valueOf2).append("}")
        .toString();
  }
}
