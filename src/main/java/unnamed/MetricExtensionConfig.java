package unnamed;

/** How metric extensions are added: the level and the provider of the extensions. */
public final class MetricExtensionConfig {
    public final int level;
    public final MetricExtensionProvider metricExtensionProvider;

    public MetricExtensionConfig(int level, MetricExtensionProvider metricExtensionProvider) {
        this.level = level;
        this.metricExtensionProvider = metricExtensionProvider;
    }
}
