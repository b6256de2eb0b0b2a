package unnamed;

/**
 * The session that CaptureSessionFactory's second form builds from the device source, camera config, registry, stream
 * specs and options. Nothing reads a member of it. (CameraSession, the name its line gave it, is the camera-session
 * interface.)
 */
public final class CaptureCameraSession {
    public CaptureCameraSession(CameraDeviceSource deviceSource, CameraConfig config, CameraRegistry registry,
            StreamSpecRegistry streamSpecRegistry, CaptureSessionOptions options) {
    }
}
