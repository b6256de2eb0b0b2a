package unnamed;

/**
 * Holds the metrics context as given; it cannot change after construction.
 */
public final class MetricsHolder {
  public MetricsHolder(ActivityContext metrics) {
    this.metrics = metrics;
  }

  public final ActivityContext metrics;
}
