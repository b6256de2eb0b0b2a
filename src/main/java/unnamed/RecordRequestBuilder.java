/*
 * Collects a record request's fields, then build checks the metric and passes itself to
 * RecordRequest's constructor, which copies each field as it stands.
 */
package unnamed;

/** Builds a {@link RecordRequest}; a metric is required. */
public final class RecordRequestBuilder {
  MetricMessage metric;
  public String eventName;
  /**
   * Stays -1 when never set, and RecordRequest copies it unchanged.
   */
  public long recordingTimeMs = -1;
  public EventExtension extension;
  boolean alreadySampled;

  public void setMetric(MetricMessage metric) {
    this.metric = metric;
  }

  public void setAlreadySampled(boolean alreadySampled) {
    this.alreadySampled = alreadySampled;
  }

  public RecordRequest build() {
    // Only the metric is checked, so the event name and extension may still be null.
    if (metric == null) {
      throw new IllegalStateException("Missing required properties: metric");
    }
    return new RecordRequest(this);
  }
}
