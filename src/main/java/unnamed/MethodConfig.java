package unnamed;

/** The service config's policies for one method or service (ServiceConfig.getMethodConfig). */
public final class MethodConfig {
    public final RetryPolicy retryPolicy;
    public final HedgingPolicy hedgingPolicy;

    public MethodConfig(RetryPolicy retryPolicy, HedgingPolicy hedgingPolicy) {
        this.retryPolicy = retryPolicy;
        this.hedgingPolicy = hedgingPolicy;
    }
}
