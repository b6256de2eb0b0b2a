/*
 * Builds StatefulMetricLogger instances from provider-supplied dependencies.
 */
package unnamed;

public final class StatefulMetricLoggerFactory {

    private final Provider6<CameraFacingPolicy> policyProvider;
    private final Provider6<ListeningExecutor> executorProvider;


    public StatefulMetricLoggerFactory(Provider6<CameraFacingPolicy> camerasProvider, Provider6<ListeningExecutor> executorProvider) {

        policyProvider = camerasProvider;
        this.executorProvider = executorProvider;
    }

    public final StatefulMetricLogger create(String messageFormat, int arguments) {

        // Reads the shared logger before the instance is created.
        Object logger = StatefulMetricLogger.logger;
        // The policy is fetched and null-checked but not passed to the logger.
        CameraFacingPolicy policy = policyProvider.get();
        policy.getClass();

        ListeningExecutor backgroundExecutor = executorProvider.get();

        // getClass throws NullPointerException on a null executor or format before any logger is
        // built.
        backgroundExecutor.getClass();

        messageFormat.getClass();

        StatefulMetricLogger metricLogger = new StatefulMetricLogger(backgroundExecutor, messageFormat, arguments);

        return metricLogger;
    }
}
