package unnamed;

/** Base class for recording event trees. */
public abstract class AbstractMetricSink {
  /**
   * Returns a future that completes when the tree has been recorded.
   */
  public abstract ListenableFuture2<Void> submitMetric(EventTreeMessage eventTree);
}
