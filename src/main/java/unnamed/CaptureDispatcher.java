package unnamed;

import java.util.concurrent.Executor;

/**
 * The app's timer recorder as the component builds it: its recorder is made by the metric
 * transport on the executor, and its sampler follows the timer configurations' sampling
 * probability.
 */
public final class CaptureDispatcher extends TimerMetricRecorder {

  @SuppressWarnings("unchecked")
  public CaptureDispatcher(
      MetricRecorderFactory recorderFactory,
      Executor executor,
      ucw<TimerConfigurations> configurations,
      Provider6 extensionProvider,
      SamplerFactory samplerFactory) {
    this(recorderFactory, executor, (ValueProvider2<TimerConfigurations>) configurations::a, extensionProvider, samplerFactory);
  }

  @SuppressWarnings("unchecked")
  private CaptureDispatcher(
      MetricRecorderFactory recorderFactory,
      Executor executor,
      ValueProvider2<TimerConfigurations> configProvider,
      Provider6 extensionProvider,
      SamplerFactory samplerFactory) {
    super(
        recorderFactory.create(executor, configProvider, extensionProvider),
        new SamplingRateSupplier(samplerFactory, configProvider),
        configProvider,
        executor);
  }
}
