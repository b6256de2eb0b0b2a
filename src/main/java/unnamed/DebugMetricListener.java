package unnamed;

/** The debug metric listener, which the graph adds only while metrics are enabled; it records nothing yet. */
public final class DebugMetricListener implements MetricListener {

  @Override
  public void onSnapshot(MetricSnapshot snapshot) {
  }
}
