package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call with a long;
 * the constructor that is used picks which (the array argument only picks it).
 */
public final class LongEventLogCall implements Function2 {
    public final long value;
    private final int variant;

    public LongEventLogCall(long value, float[] marker) {
        this.variant = 0;
        this.value = value;
    }

    public LongEventLogCall(long value, int[] marker) {
        this.variant = 1;
        this.value = value;
    }

    public LongEventLogCall(long value, char[] marker) {
        this.variant = 2;
        this.value = value;
    }

    public LongEventLogCall(long value, short[] marker) {
        this.variant = 3;
        this.value = value;
    }

    public LongEventLogCall(long value, byte[] marker) {
        this.variant = 4;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        switch (variant) {
            case 0:
                // logShotProcessingFinish
                logger.setTimestamp(value);
                break;
            case 1:
                // logImageSavedToDisk
                logger.setElapsedMillis(value);
                break;
            case 2:
                // logBurstCaptured
                logger.setStartTimeMillis(value);
                break;
            case 3:
                // logImageProcessingFinish
                logger.setDurationMillis(value);
                break;
            default:
                // logStorageDialogDismissedEvent: the metrics logger has no event for it; the time
                // the dialog was shown, in milliseconds, goes to the end-to-end log.
                E2eLog.logTagged("STORAGE_DIALOG_DISMISSED", Long.toString(value));
                break;
        }
        return null;
    }
}
