package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the zoom slider's extent and bounds (logZoomSliderInteraction).
 */
public final class ZoomExtentLogCall implements Function2 {
    public final int extent;
    public final int min;
    public final int max;

    public ZoomExtentLogCall(int extent, int min, int max) {
        this.extent = extent;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.logZoomSliderInteraction(extent, min, max);
        return null;
    }
}
