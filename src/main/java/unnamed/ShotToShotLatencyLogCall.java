package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the shot-to-shot latency (logShotToShotLatencyEvent).
 */
public final class ShotToShotLatencyLogCall implements Function2 {
    public final ShutterLockMetadata metadata;

    public ShotToShotLatencyLogCall(ShutterLockMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setQuality(metadata);
        return null;
    }
}
