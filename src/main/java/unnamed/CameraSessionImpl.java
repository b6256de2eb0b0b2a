package unnamed;

import android.hardware.camera2.CameraManager;

/** The camera2 session side of the camera repository: it reaches the system's CameraManager. */
public final class CameraSessionImpl {
    private final uzm<CameraManager> cameraManagerProvider;
    public final CameraSettings settings;

    public CameraSessionImpl(uzm<CameraManager> cameraManagerProvider, CameraSettings settings) {
        this.cameraManagerProvider = cameraManagerProvider;
        this.settings = settings;
    }

    public final CameraManager getCameraManager() {
        return cameraManagerProvider.a();
    }
}
