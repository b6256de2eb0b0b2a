package unnamed;

/**
 * Event that passes its stored capture mode to a listener's selectCameraMode.
 */
public final class CameraModeConsumer implements ii {
  public final CaptureMode cameraMode;

  public CameraModeConsumer(CaptureMode cameraMode) {
    this.cameraMode = cameraMode;
  }

  @Override
  public final void a(Object obj) {
    CaptureMode cameraMode = this.cameraMode;
    MultiCameraPickerListener listener = (MultiCameraPickerListener) obj;
    listener.selectCameraMode(cameraMode);
  }
}
