package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call with a boolean;
 * the constructor that is used picks which (the array argument only picks it).
 */
public final class BooleanEventLogCall implements Function2 {
    public final boolean value;
    private final int variant;

    public BooleanEventLogCall(boolean value) {
        this.variant = 0;
        this.value = value;
    }

    public BooleanEventLogCall(boolean value, char[] marker) {
        this.variant = 1;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        switch (variant) {
            case 0:
                // logCameraLifecycleCloseEvent
                logger.setAutoFocus(value);
                break;
            default:
                // logCameraLifecycleStartEvent
                logger.setFlashEnabled(value);
                break;
        }
        return null;
    }
}
