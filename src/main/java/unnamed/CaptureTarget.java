package unnamed;

/** Where captures go; a CameraCaptureSource disables "AttachCameraToCameraCapture", any other enables it (ModeMapper). */
public interface CaptureTarget {
}
