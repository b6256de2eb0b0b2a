package unnamed;

import java.util.Optional;

/** Picks the camera that a capture mode opens on the given side, if the device has one. */
public interface CameraSelectionStrategy {
  Optional<Camera2> selectCamera(CameraMode captureMode, CameraFacing cameraFacing);
}
