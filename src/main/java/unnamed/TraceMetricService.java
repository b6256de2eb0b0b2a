package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Records event trees in the background ({@link TimerMetricTask}), within the rate limit of the
 * trace configuration; on initialize it sets its sampler from the configurations.
 */
public final class TraceMetricService extends AbstractMetricSink implements Initializable {
  public final MetricRecorder recorder;
  public final ValueProvider2<TikTokTraceConfigurations> tikTokConfigProvider;
  public final ValueProvider2<TraceConfigurations> traceConfigProvider;
  public final SamplerFactory samplerFactory;
  public final SamplingRateLimiter rateLimiter;
  public final AtomicReference<Sampler> sampler = new AtomicReference<>();
  private final Executor executor;

  public TraceMetricService(
      MetricRecorder recorder,
      Executor executor,
      ValueProvider2<TikTokTraceConfigurations> tikTokConfigProvider,
      ValueProvider2<TraceConfigurations> traceConfigProvider,
      SamplerFactory samplerFactory) {
    this.recorder = recorder;
    this.executor = executor;
    this.tikTokConfigProvider = tikTokConfigProvider;
    this.traceConfigProvider = traceConfigProvider;
    this.samplerFactory = samplerFactory;
    this.rateLimiter = SamplingRateLimiter.of(() -> tikTokConfigProvider.get().rateLimitPerSecond);
  }

  /**
   * The form the component builds (SwitchingProvider id 94): the recorder is made by the metric
   * transport, and the configurations are resolved on first use.
   */
  @SuppressWarnings("unchecked")
  public TraceMetricService(
      MetricRecorderFactory recorderFactory,
      Scheduler scheduler,
      ucw<TikTokTraceConfigurations> tikTokConfigs,
      ucw<TraceConfigurations> traceConfigs,
      Provider6 extensionProvider,
      SamplerFactory samplerFactory) {
    this(
        recorderFactory.create(scheduler::scheduleDirect, tikTokConfigs::a, extensionProvider),
        scheduler::scheduleDirect,
        tikTokConfigs::a,
        traceConfigs::a,
        samplerFactory);
  }

  @Override
  public void initialize() {
    executor.execute(new SamplingRateUpdater(this));
  }

  @Override
  public ListenableFuture2<Void> submitMetric(EventTreeMessage eventTree) {
    return Futures2.submitAsync(new TimerMetricTask(this, eventTree), executor);
  }
}
