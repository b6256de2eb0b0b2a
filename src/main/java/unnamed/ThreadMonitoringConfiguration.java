package unnamed;

/**
 * How threads are watched: of each thousand samples how many look at the thread count, the queue
 * sizes and the task timeouts, and the level at which each is reported.
 */
public interface ThreadMonitoringConfiguration {
    int threadCountSamplesPerThousand();

    int threadCountThreshold();

    int queueSizeSamplesPerThousand();

    int queueSizeThreshold();

    int taskTimeoutSamplesPerThousand();

    int taskTimeoutThreshold();
}
