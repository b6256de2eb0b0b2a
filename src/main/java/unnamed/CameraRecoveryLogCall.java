package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the camera recovery event (logCameraRecoveryEvent).
 */
public final class CameraRecoveryLogCall implements Function2 {
    public final VideoModeSettings settings;

    public CameraRecoveryLogCall(VideoModeSettings settings) {
        this.settings = settings;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setCaptureMode(settings);
        return null;
    }
}
