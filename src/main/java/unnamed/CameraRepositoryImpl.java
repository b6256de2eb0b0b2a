package unnamed;

import android.hardware.camera2.CameraAccessException;

/** The camera repository over camera2: it reads each camera's characteristics from the system. */
public final class CameraRepositoryImpl {
    private final CameraSessionImpl session;
    public final CameraDeviceProvider deviceProvider;

    public CameraRepositoryImpl(CameraSessionImpl session, CameraDeviceProvider deviceProvider) {
        this.session = session;
        this.deviceProvider = deviceProvider;
    }

    /** The characteristics of the camera with this camera2 id. */
    public final CameraCharacteristicsWrapper getCharacteristics(String cameraId) {
        try {
            return new CameraCharacteristicsWrapper(session.getCameraManager().getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new IllegalStateException("Unable to read the characteristics of camera " + cameraId, e);
        }
    }
}
