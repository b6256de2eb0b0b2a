/*
 * Holds a set of cameras; on a(Object) it casts the argument to a MultiCameraPickerListener and
 * hands it that set through setCameras.
 */
package unnamed;

import java.util.Set;

public final class CamerasConsumer implements ii {
  public final Set cameras;

  public CamerasConsumer(Set set) {
    cameras = set;
  }

  @Override
  public final void a(Object obj) {
    Set cameras = this.cameras;
    MultiCameraPickerListener listener = (MultiCameraPickerListener) obj;
    listener.setCameras(cameras);
  }
}
