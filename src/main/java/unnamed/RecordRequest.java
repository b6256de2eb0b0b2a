package unnamed;

/** One metric to record, with its event's name, recording time, extension and sampling. */
public final class RecordRequest {
  public final MetricMessage metric;
  public final String eventName;
  public final long recordingTimeMs;
  public final EventExtension extension;
  public final boolean alreadySampled;

  RecordRequest(RecordRequestBuilder builder) {
    this.metric = builder.metric;
    this.eventName = builder.eventName;
    this.recordingTimeMs = builder.recordingTimeMs;
    this.extension = builder.extension;
    this.alreadySampled = builder.alreadySampled;
  }

  public static RecordRequestBuilder builder() {
    return new RecordRequestBuilder();
  }
}
