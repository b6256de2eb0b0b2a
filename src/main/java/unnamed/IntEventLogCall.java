package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call with an int;
 * the constructor that is used picks which (the array argument only picks it).
 */
public final class IntEventLogCall implements Function2 {
    public final int value;
    private final int variant;

    public IntEventLogCall(int value, float[] marker) {
        this.variant = 0;
        this.value = value;
    }

    public IntEventLogCall(int value, int[] marker) {
        this.variant = 1;
        this.value = value;
    }

    public IntEventLogCall(int value, byte[][] marker) {
        this.variant = 2;
        this.value = value;
    }

    public IntEventLogCall(int value, char[][] marker) {
        this.variant = 3;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        switch (variant) {
            case 0:
                // logSuccessfulProcessingMediaProviderOperation
                logger.recordSuccess(value);
                break;
            case 1:
                // logEducationTooltipEvent
                logger.logUserAction(value);
                break;
            case 2:
                // logUnsuccessfulProcessingMediaProviderOperation
                logger.recordFailure(value);
                break;
            default:
                // logShotProcessingStage
                logger.setMode(value);
                break;
        }
        return null;
    }
}
