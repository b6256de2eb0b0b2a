package unnamed;

import java.util.concurrent.Executor;

/**
 * Records timers: each one becomes a metric with the event's name and duration, sampled and
 * recorded in the background by a {@link SampledMetricTask}.
 */
public class TimerMetricRecorder implements MetricSink {
  /** Read where the sampling supplier makes a sampler; it holds no state. */
  public static final int STATIC_MARKER = 0;

  public final MetricRecorder recorder;
  public final Provider6<Sampler> samplerProvider;
  public final ValueProvider2<TimerConfigurations> configProvider;
  private final Executor executor;

  public TimerMetricRecorder(
      MetricRecorder recorder,
      Provider6<Sampler> samplerProvider,
      ValueProvider2<TimerConfigurations> configProvider,
      Executor executor) {
    this.recorder = recorder;
    this.samplerProvider = samplerProvider;
    this.configProvider = configProvider;
    this.executor = executor;
  }

  /** The event is recorded at its end time. */
  @Override
  public final ListenableFuture2<Void> submitMetric(
      TimerEvent timerEvent, long startTimeMillis, long endTimeMillis, EventExtension eventExtension) {
    MessageBuilder2 builder = MetricMessage.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    MetricMessage metric = (MetricMessage) builder.instance;
    metric.timerEvent = new TimerEvent(timerEvent.name, endTimeMillis - startTimeMillis);
    metric.bitField0 |= 1;
    return Futures2.submitAsync(
        new SampledMetricTask(
            this, timerEvent.name, endTimeMillis, (MetricMessage) builder.build(), eventExtension),
        executor);
  }
}
