package unnamed;

/** The thread monitoring used when the app gives none: one sample in a thousand, thresholds of 1000. */
public final class DefaultThreadMonitoringConfiguration implements ThreadMonitoringConfiguration {
    @Override
    public int threadCountSamplesPerThousand() {
        return 1;
    }

    @Override
    public int threadCountThreshold() {
        return 1000;
    }

    @Override
    public int queueSizeSamplesPerThousand() {
        return 1;
    }

    @Override
    public int queueSizeThreshold() {
        return 1000;
    }

    @Override
    public int taskTimeoutSamplesPerThousand() {
        return 1;
    }

    @Override
    public int taskTimeoutThreshold() {
        return 1000;
    }
}
