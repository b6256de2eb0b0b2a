package unnamed;

/** Event emitted for switching between cameras. */
public abstract class CameraSwitchEvent implements ClickAction {
  /**
   * Pairs the camera being left with the camera being switched to.
   */
  public static CameraSwitchEvent of(CameraDescriptor from, CameraDescriptor to) {
    return new SwitchCameraButtonPressEvent(from, to);
  }

  public abstract CameraDescriptor getFromCamera();

  public abstract CameraDescriptor getToCamera();
}
