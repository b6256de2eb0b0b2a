package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the pinch-to-zoom event (logPinchToZoomEvent).
 */
public final class PinchToZoomLogCall implements Function2 {
    public final CameraMode cameraMode;
    public final CameraType cameraType;

    public PinchToZoomLogCall(CameraMode cameraMode, CameraType cameraType) {
        this.cameraMode = cameraMode;
        this.cameraType = cameraType;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setResolution(cameraMode, cameraType);
        return null;
    }
}
