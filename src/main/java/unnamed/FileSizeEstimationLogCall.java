package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the file size estimation event (logFileSizeEstimationEvent).
 */
public final class FileSizeEstimationLogCall implements Function2 {
    public final CaptureSetting event;

    public FileSizeEstimationLogCall(CaptureSetting event) {
        this.event = event;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.onEventLogged(event);
        return null;
    }
}
