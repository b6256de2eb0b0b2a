package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the HDR log data (logHdrLogData).
 */
public final class HdrLogDataLogCall implements Function2 {
    public final HdrAeSettingsMessage settings;

    public HdrLogDataLogCall(HdrAeSettingsMessage settings) {
        this.settings = settings;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setAspectRatio(settings);
        return null;
    }
}
