package unnamed;

/**
 * Interface for listening to metric snapshots.
 */
public interface MetricListener {
  /**
   * Called with a metric snapshot.
   */
  void onSnapshot(MetricSnapshot snapshot);
}
