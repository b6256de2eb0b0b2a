/*
 * Looks up camera ids, per-camera characteristics and default ids by lens facing.
 */
package unnamed;

import java.util.List;

public interface CameraInfoProvider {

    List<CameraId> getCameraIds();

    CameraCharacteristics2 getCameraInfo(CameraId cameraId);

    boolean hasCameras();

    List<CameraId> getCameraIdsByFacing(CameraFacing facing);

    CameraId getDefaultCameraId(CameraFacing facing);
}
