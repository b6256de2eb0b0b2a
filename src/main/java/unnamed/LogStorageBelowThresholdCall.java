package unnamed;

/**
 * LowStorageMonitor hands it to the metrics logger once that is ready: it logs that the free space
 * of a storage fell to a threshold (in MB); storageType is the storage's logged code (2 internal, 3
 * SD card).
 */
public final class LogStorageBelowThresholdCall implements Function2 {
    public final long thresholdMb;
    public final int storageType;

    public LogStorageBelowThresholdCall(long thresholdMb, int storageType) {
        this.thresholdMb = thresholdMb;
        this.storageType = storageType;
    }

    @Override
    public final Object apply(Object input) {
        ((CameraLiteMetricsLogger) input).logStorageBelowThresholdEvent(thresholdMb, storageType);
        return null;
    }
}
