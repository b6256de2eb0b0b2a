/*
 * Holds timer settings: an enablement code, a per-second rate limit, a sampling probability and
 * per-event flags. newBuilder seeds rate 10, probability 1.0 and enablement 1. equals compares
 * floats by bit pattern and throws NullPointerException when this object's enablement is 0.
 */
package unnamed;

/** Timer configurations. */
public final class TimerConfigurations implements MetricConfigurations {
  private int enablement;
  public int rateLimitPerSecond;
  public float samplingProbability;
  public RetryInfo perEventConfigurationFlags;

  public TimerConfigurations() {}

  public TimerConfigurations(
      int enablement,
      int rateLimitPerSecond,
      float samplingProbability,
      RetryInfo perEventConfigurationFlags) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
    this.samplingProbability = samplingProbability;
    this.perEventConfigurationFlags = perEventConfigurationFlags;
  }

  public static final TimerConfigurationsBuilder newBuilder() {
    TimerConfigurationsBuilder builder = new TimerConfigurationsBuilder(null);
    builder.rateLimitPerSecond = 10;
    // A sampler built from 1.0 accepts every nextFloat draw, since each draw lies below 1.
    builder.samplingProbability = 1.0f;
    builder.perEventConfigurationFlags = rxx.a;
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

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimerConfigurations) {
      TimerConfigurations that = (TimerConfigurations) o;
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
          && Float.floatToIntBits(samplingProbability) == Float.floatToIntBits(that.samplingProbability)
          && perEventConfigurationFlags.equals(that.perEventConfigurationFlags);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    Enablements.checkValid(enablement);
    // The last term is the fixed constant 0x79a31aac rather than a hash of
    // perEventConfigurationFlags, so equal objects still hash alike but objects differing only in
    // flags collide.
    return (((enablement ^ 0xf4243) * 1000003 ^ rateLimitPerSecond) * 1000003
            ^ Float.floatToIntBits(samplingProbability))
            * 1000003
        ^ 0x79a31aac;
  }

  @Override
  public final String toString() {
    String enablementName = Enablements.name(enablement);
    int rateLimitPerSecond = this.rateLimitPerSecond;
    float samplingProbability = this.samplingProbability;
    String flags = String.valueOf(perEventConfigurationFlags);
    int length = enablementName.length();
    int flagsLength = String.valueOf(flags).length();
    // The capacity is the fixed text length plus the variable strings' lengths; it only sizes the
    // buffer, which still grows if needed.
    return new StringBuilder(length + 130 + flagsLength)
        .append("TimerConfigurations{enablement=")
        .append(enablementName)
        .append(", rateLimitPerSecond=")
        .append(rateLimitPerSecond)
        .append(", samplingProbability=")
        .append(samplingProbability)
        .append(", perEventConfigurationFlags=")
        .append(flags)
        .append("}")
        .toString();
  }
}
