package unnamed;

/** Builds a {@link BackgroundExecutorConfig}; with nothing set it is disabled and has no executor. */
public final class BackgroundExecutorConfigBuilder {
    public RetryInfo<ListeningExecutor> executor = RetryInfo.fromNullable(null);
    private boolean enabled;

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public BackgroundExecutorConfig build() {
        return new BackgroundExecutorConfig(enabled, executor);
    }
}
