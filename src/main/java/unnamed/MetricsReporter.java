package unnamed;

/** Reports the metrics of the lens components (the session's operational relay takes them). */
public interface MetricsReporter extends Relay<Metric> {
}
