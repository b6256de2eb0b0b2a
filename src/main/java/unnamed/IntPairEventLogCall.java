package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call with two ints;
 * the constructor that is used picks which (the array argument only picks it).
 */
public final class IntPairEventLogCall implements Function2 {
    public final int first;
    public final int second;
    private final int variant;

    public IntPairEventLogCall(int first, int second) {
        this.variant = 0;
        this.first = first;
        this.second = second;
    }

    public IntPairEventLogCall(int first, int second, byte[] marker) {
        this.variant = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        switch (variant) {
            case 0:
                // logStorageDialogActionEvent
                logger.setRange(first, second);
                break;
            default:
                // logOrientationChangedEvent
                logger.setZoom(first, second);
                break;
        }
        return null;
    }
}
