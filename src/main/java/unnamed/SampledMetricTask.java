/*
 * Draws a fresh sampler from the owner on each run and records the given metric only when a
 * uniform random float falls below the sampler's rate; otherwise it returns a completed empty
 * future. A recorded request is marked as already sampled and carries the given timestamp, event
 * name and extension.
 */
package unnamed;

public final class SampledMetricTask implements AsyncWork {
  public final TimerMetricRecorder owner;
  public final EventExtension eventExtension;
  public final MetricMessage metric;
  public final String eventName;
  public final long timestampMillis;

  public SampledMetricTask(
      TimerMetricRecorder owner,
      String eventName,
      long timestampMillis,
      MetricMessage metric,
      EventExtension eventExtension) {
    this.owner = owner;
    this.eventName = eventName;
    this.timestampMillis = timestampMillis;
    this.metric = metric;
    this.eventExtension = eventExtension;
  }

  @Override
  public ListenableFuture2 call() {
    TimerMetricRecorder owner = this.owner;
    String eventName = this.eventName;
    long timestampMillis = this.timestampMillis;
    MetricMessage metric = this.metric;
    EventExtension eventExtension = this.eventExtension;
    Sampler nextSampler = owner.samplerProvider.get();
    // Example: rate 0.25 records about one run in four; rate 1.0 always records, since nextFloat
    // lies in [0, 1).
    if (nextSampler.random.nextFloat() < nextSampler.rate) {
      RetryInfo perEventConfigs = owner.configProvider.get().perEventConfigurationFlags;
      MetricRecorder context = owner.recorder;
      RecordRequestBuilder builder = RecordRequest.builder();
      builder.setAlreadySampled(true);
      builder.recordingTimeMs = timestampMillis;
      builder.setMetric(metric);
      builder.eventName = eventName;
      builder.extension = eventExtension;
      return context.record(builder.build());
    }
    // Event sampled out
    return CompletedFuture.EMPTY;
  }
}
