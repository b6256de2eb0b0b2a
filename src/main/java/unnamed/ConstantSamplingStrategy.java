/*
 * Makes one fixed sampling decision for every event: when enabled it reports the configured sample
 * rate, otherwise -1.
 */
package unnamed;

final class ConstantSamplingStrategy extends SamplingStrategy {
  private final boolean sampled;

  public ConstantSamplingStrategy(SamplingStrategyConfig config, boolean sampled) {
    super(config);
    this.sampled = sampled;
  }

  @Override
  public final boolean isEnabled() {
    return sampled;
  }

  @Override
  public final long getRate(String eventName) {
    // copyWithRate(null) always returns the stored config unchanged, so this is simply its
    // sampleRate.
    return isEnabled() ? copyWithRate(null).sampleRate : -1;
  }
}
