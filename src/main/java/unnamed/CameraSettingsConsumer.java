package unnamed;

import java.util.Set;

/** Event that passes the stored cameras, those the camera catalog found, to a listener's setCameras. */
public final class CameraSettingsConsumer implements ii {
  public final Set<CameraSupportEntry> cameras;

  public CameraSettingsConsumer(Set<CameraSupportEntry> cameras) {
    this.cameras = cameras;
  }

  @Override
  public final void a(Object obj) {
    ((MultiCameraPickerListener) obj).setCameras(cameras);
  }
}
