package unnamed;

/** Whether background work runs on its own executor, and which one: none unless one is given. */
public final class BackgroundExecutorConfig {
    public final boolean enabled;
    public final RetryInfo<ListeningExecutor> executor;

    BackgroundExecutorConfig(boolean enabled, RetryInfo<ListeningExecutor> executor) {
        this.enabled = enabled;
        this.executor = executor;
    }

    public static BackgroundExecutorConfigBuilder builder() {
        return new BackgroundExecutorConfigBuilder();
    }
}
