package unnamed;

/** Records metrics: the transport that the metric services hand their requests to. */
public interface MetricRecorder {
  /** Whether a metric with the given extension is to be recorded at all. */
  boolean shouldRecord(EventExtension extension);

  /** The recording time to give the named event, or -1 when it is not to be recorded. */
  long recordingTimeFor(String eventName);

  ListenableFuture2<Void> record(RecordRequest request);
}
