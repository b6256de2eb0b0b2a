package unnamed;

/** The values of a MetricExtensionConfig; the provider left null is missing. */
public final class MetricExtensionConfigBuilder {
    public MetricExtensionProvider metricExtensionProvider;
    public int level;
}
