package unnamed;

/** Where metric extensions come from; DEFAULT adds none. */
public enum MetricExtensionProvider {
    DEFAULT
}
