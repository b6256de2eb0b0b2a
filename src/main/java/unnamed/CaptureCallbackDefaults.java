package unnamed;

/**
 * The orientation helper that a capture command uses when it is given none: the recording's
 * orientation hint follows the sensor's rotation (RecordingStartFunction2 passes the fixed one).
 */
public final class CaptureCallbackDefaults {
    public static final FrameSizeCalculator DEFAULT = CameraRotationFunction.sensorRotation;

    private CaptureCallbackDefaults() {}
}
