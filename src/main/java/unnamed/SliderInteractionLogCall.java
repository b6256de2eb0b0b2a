package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the slider interaction (logSliderInteraction).
 */
public final class SliderInteractionLogCall implements Function2 {
    public final int value;
    public final CameraMode cameraMode;
    public final CameraType cameraType;

    public SliderInteractionLogCall(int value, CameraMode cameraMode, CameraType cameraType) {
        this.value = value;
        this.cameraMode = cameraMode;
        this.cameraType = cameraType;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setCaptureSize(value, cameraMode, cameraType);
        return null;
    }
}
