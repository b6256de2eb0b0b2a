/*
 * Camera source backed by a fixed set, which CameraListLoader copies for the static cameras.
 */
package unnamed;

import java.util.Set;

public final class FixedCameraSource implements CameraSource {
  public final Set<CameraSupportEntry> cameras;

  public FixedCameraSource(Set<CameraSupportEntry> set) {
    cameras = set;
  }
}
