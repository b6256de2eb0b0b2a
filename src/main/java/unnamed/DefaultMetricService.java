package unnamed;

/** The camera kit's metric service when the app gives none: it keeps nothing. */
public final class DefaultMetricService implements MetricService {
}
