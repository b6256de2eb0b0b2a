package unnamed;

/**
 * A binding that CaptureFragment asks CameraAppComponent for (cameraEventLogger()) and hands to
 * CaptureFragmentPeer's constructor; nothing calls a member of it.
 */
public interface CameraEventLogger {
}
