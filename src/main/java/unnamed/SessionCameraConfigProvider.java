package unnamed;

/**
 * The provider of the camera config that CaptureSessionFactory reads. (SnapFragment's CameraConfigProvider, which holds a
 * store, is another thing under the name that the factory's lines gave this one.)
 */
public interface SessionCameraConfigProvider extends uzm<CameraConfig> {
}
