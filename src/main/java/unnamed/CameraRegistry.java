package unnamed;

import java.util.List;

/** The cameras of the device, by id and facing, and what android.hardware.camera2 tells of each. */
public interface CameraRegistry extends CameraInfoProvider, HardwareManager {

  /** Whether every camera lets the app silence its shutter sound. */
  boolean canDisableShutterSound();

  List<CameraId> getCameraIds();

  List<CameraId> getCameraIdsByFacing(CameraFacing lensFacing);

  /** The first camera of the given facing, or null when there is none. */
  CameraId getDefaultCameraId(CameraFacing lensFacing);

  CameraCharacteristics2 getCameraInfo(CameraId cameraId);

  @Override
  default boolean hasCameras() {
    return !getCameraIds().isEmpty();
  }
}
