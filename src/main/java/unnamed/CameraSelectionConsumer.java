/*
 * Holds one camera; on a(Object) it casts the argument to a MultiCameraPickerListener and hands
 * that camera to selectCamera.
 */
package unnamed;

public final class CameraSelectionConsumer implements ii {
  public final Camera2 cameraState;

  public CameraSelectionConsumer(Camera2 cameraState) {
    this.cameraState = cameraState;
  }

  @Override
  public final void a(Object obj) {
    Camera2 cameraState = this.cameraState;
    MultiCameraPickerListener listener = (MultiCameraPickerListener) obj;
    listener.selectCamera(cameraState);
  }
}
