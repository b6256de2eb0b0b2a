/*
 * Holds trace settings: an enablement code, a per-second rate limit, a dynamic sampler and whether
 * timer duration is recorded. newBuilder seeds rate 10, recording on, a new sampler and enablement
 * 1, and only enablement 3 counts as enabled. equals compares every field but throws
 * NullPointerException when this object's enablement is 0.
 */
package unnamed;

/** Trace configurations. */
public final class TikTokTraceConfigurations implements MetricConfigurations {
  private int enablement;
  public int rateLimitPerSecond;
  private DynamicSampler dynamicSampler;
  public boolean recordTimerDuration;

  public TikTokTraceConfigurations() {}

  public TikTokTraceConfigurations(
      int enablement,
      int rateLimitPerSecond,
      DynamicSampler dynamicSampler,
      boolean recordTimerDuration) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.dynamicSampler = dynamicSampler;
    this.recordTimerDuration = recordTimerDuration;
  }

  public static final PrimesTraceConfigurationsBuilder newBuilder() {
    PrimesTraceConfigurationsBuilder builder = new PrimesTraceConfigurationsBuilder();
    // A default of 10 matches the fallback RateLimitSupplier returns when tracing is disabled.
    builder.rateLimitPerSecond = 10;
    builder.recordTimerDuration = true;
    builder.dynamicSampler = new DynamicSampler();
    // Enablement 1 is neither unset nor enabled; setEnabled on the builder replaces it with 2 or
    // 3.
    builder.enablement = 1;
    return builder;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return rateLimitPerSecond;
  }

  @Override
  public final int getEnablement() {
    return enablement;
  }

  public final boolean isEnabled() {
    // Only 3, which setEnabled(true) stores, means enabled; 1 and 2 both read as disabled.
    return enablement == 3;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TikTokTraceConfigurations) {
      TikTokTraceConfigurations that = (TikTokTraceConfigurations) o;
      int enablement = this.enablement;
      int thatEnablement = that.enablement;
      // An unset enablement is not a valid state.
      if (enablement == 0) {
        // Throwing null raises NullPointerException; only this object's enablement is checked, not
        // the other's.
        throw null;
      }
      return enablement == thatEnablement
          && rateLimitPerSecond == that.rateLimitPerSecond
          && dynamicSampler.equals(that.dynamicSampler)
          && recordTimerDuration == that.recordTimerDuration;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    Enablements.checkValid(enablement);
    // Starts from enablement XOR 0xf4243, which is 1000003, then folds in each field by
    // multiplying by 1000003 and XORing; the boolean adds 1231 for true and 1237 for false, as
    // Boolean.hashCode does.
    return (((enablement ^ 0xf4243) * 1000003 ^ rateLimitPerSecond) * 1000003
            ^ dynamicSampler.hashCode())
            * 1000003
        ^ (true != recordTimerDuration ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    String enablementName = Enablements.name(enablement);
    int rateLimitPerSecond = this.rateLimitPerSecond;
    String sampler = String.valueOf(dynamicSampler);
    boolean recordTimerDuration = this.recordTimerDuration;
    int length = enablementName.length();
    int samplerLength = String.valueOf(sampler).length();
    // The capacity is the fixed text length plus the variable strings' lengths; it only sizes the
    // buffer, which still grows if needed.
    return new StringBuilder(length + 114 + samplerLength)
        .append("TikTokTraceConfigurations{enablement=")
        .append(enablementName)
        .append(", rateLimitPerSecond=")
        .append(rateLimitPerSecond)
        .append(", dynamicSampler=")
        .append(sampler)
        .append(", recordTimerDuration=")
        .append(recordTimerDuration)
        .append("}")
        .toString();
  }
}
