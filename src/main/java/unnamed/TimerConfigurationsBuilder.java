/*
 * Collects a timer configuration's fields and builds TimerConfigurations, requiring only
 * enablement.
 */
package unnamed;

/** Builds TimerConfigurations; TimerConfigurations.newBuilder() sets the defaults. */
public final class TimerConfigurationsBuilder {
  public int rateLimitPerSecond;
  public float samplingProbability;
  public RetryInfo perEventConfigurationFlags;
  public int enablement;

  /**
   * The array argument is ignored.
   */
  public TimerConfigurationsBuilder(byte[] unused) {}

  public final void setEnabled(boolean enabled) {
    // True stores 3 and false stores 2; the untouched 0 means unset, so build throws until
    // setEnabled is called.
    this.enablement = enabled ? 3 : 2;
  }

  public final TimerConfigurations build() {
    if (enablement == 0) {
      throw new IllegalStateException("Missing required properties: enablement");
    }
    return new TimerConfigurations(enablement, rateLimitPerSecond, samplingProbability, perEventConfigurationFlags);
  }
}
