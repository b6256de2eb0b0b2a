package unnamed;

/** The sampled metric listener, which the graph adds only while metrics are enabled; it records nothing yet. */
public final class SampledMetricListener implements MetricListener {

  @Override
  public void onSnapshot(MetricSnapshot snapshot) {
  }
}
