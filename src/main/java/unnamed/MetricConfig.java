package unnamed;

/** How the metric listeners record; nothing reads a member of it yet. */
public final class MetricConfig {
}
