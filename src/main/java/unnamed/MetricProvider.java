package unnamed;

/**
 * Provides a snapshot event to be transmitted.
 */
public interface MetricProvider {
  /**
   * Returns the SnapshotEvent containing the data to be transmitted.
   */
  ListenableFuture2<SnapshotEvent> collect();
}
