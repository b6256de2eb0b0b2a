package unnamed;

/** The capture target that is the camera's own capture. */
public final class CameraCaptureSource implements CaptureTarget {
}
