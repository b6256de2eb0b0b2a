/*
 * Holds one camera mode; on a(Object) it casts the argument to a MultiCameraPickerListener and
 * hands that mode to selectCameraMode.
 */
package unnamed;

public final class CameraModeConsumer implements ii {
  public final CameraMode cameraMode;

  public CameraModeConsumer(CameraMode cameraMode) {
    this.cameraMode = cameraMode;
  }

  @Override
  public final void a(Object obj) {
    CameraMode cameraMode = this.cameraMode;
    MultiCameraPickerListener listener = (MultiCameraPickerListener) obj;
    listener.selectCameraMode(cameraMode);
  }
}
