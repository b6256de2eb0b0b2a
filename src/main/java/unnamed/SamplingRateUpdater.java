package unnamed;

/** Updates the sampler from the current configurations. */
public final class SamplingRateUpdater implements Runnable {
  public final TraceMetricService service;

  public SamplingRateUpdater(TraceMetricService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    TraceMetricService service = this.service;
    try {
      // With the feature enabled every trace is kept (1.0); otherwise the trace sampling
      // probability applies.
      service.sampler.set(
          service.samplerFactory.createSampler(
              service.tikTokConfigProvider.get().isEnabled()
                  ? 1.0f
                  : service.traceConfigProvider.get().samplingProbability));
    } catch (Throwable e) {
      // Render the service inert by setting the sampler to always return false.
      service.sampler.set(service.samplerFactory.createSampler(0.0f));
    }
  }
}
