/*
 * Builds a new sampler on every get from the samplingProbability of whatever TimerConfigurations
 * the supplier returns then, so configuration changes apply on the next call; another
 * configuration type throws ClassCastException.
 */
package unnamed;

/** Supplies a sampler for the configured timer sampling probability. */
public final class SamplingRateSupplier implements Provider6 {
  public final SamplerFactory samplerFactory;
  public final ValueProvider2 configSupplier;

  public SamplingRateSupplier(SamplerFactory samplerFactory, ValueProvider2 configSupplier) {
    this.samplerFactory = samplerFactory;
    this.configSupplier = configSupplier;
  }

  @Override
  public final Object get() {
    SamplerFactory samplerFactory = this.samplerFactory;
    ValueProvider2 configSupplier = this.configSupplier;
    int staticMarker = TimerMetricRecorder.STATIC_MARKER;
    return samplerFactory.createSampler(
        ((TimerConfigurations) configSupplier.get()).samplingProbability);
  }
}
