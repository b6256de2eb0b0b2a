/*
 * Records an event tree as a metric after three gates: recordingTimeFor must not return -1 for the
 * tree's first event name, the tikTok trace configuration must be enabled, and the rate limiter
 * must allow the event. Each failed gate returns a completed empty future. On success it counts
 * the event against the rate limiter, sets the tree into a metric message under presence bit
 * 0x4000, and records it with that time and no extension.
 */
package unnamed;

public final class TimerMetricTask implements AsyncWork {
  public final TraceMetricService service;
  public final EventTreeMessage metric;

  public TimerMetricTask(TraceMetricService service, EventTreeMessage metric) {
    this.service = service;
    this.metric = metric;
  }

  @Override
  public ListenableFuture2 call() {
    TraceMetricService service = this.service;
    EventTreeMessage metric = this.metric;
    // An empty tree passes null as the event name to recordingTimeFor.
    String firstEventName = null;
    if (metric.events.size() > 0) {
      firstEventName = metric.events.get(0).name;
    }
    long counterValue = service.recorder.recordingTimeFor(firstEventName);
    if (counterValue == -1) {
      return CompletedFuture.EMPTY;
    } else if (!service.tikTokConfigProvider.get().isEnabled()) {
      // Skip scheduling the metric if the feature is disabled.
      return CompletedFuture.EMPTY;
    } else if (service.rateLimiter.isRateLimited()) {
      return CompletedFuture.EMPTY;
    } else {
      service.rateLimiter.recordEvent();
      MessageBuilder2 metricBuilder = MetricMessage.DEFAULT_INSTANCE.newBuilder();
      if (metricBuilder.isBuilt) {
        metricBuilder.copyOnWrite();
        metricBuilder.isBuilt = false;
      }
      MetricMessage messageImpl = (MetricMessage) metricBuilder.instance;
      messageImpl.eventTree = metric;
      messageImpl.bitField0 |= 0x4000;
      MetricMessage message = (MetricMessage) metricBuilder.build();

      MetricRecorder context = service.recorder;
      RecordRequestBuilder builder = RecordRequest.builder();
      builder.setMetric(message);
      builder.recordingTimeMs = counterValue;
      builder.extension = null;
      return context.record(builder.build());
    }
  }
}
