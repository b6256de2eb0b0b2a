/*
 * Holds only an enablement code and a sampling probability; newBuilder seeds probability 0.5 and
 * enablement 1. It reports Integer.MAX_VALUE as its rate limit, and equals compares the
 * probability by bit pattern, throwing NullPointerException when this object's enablement is 0.
 */
package unnamed;

/** Trace configurations. */
public final class TraceConfigurations implements MetricConfigurations {
  private int enablement;
  public float samplingProbability;

  public TraceConfigurations() {}

  public TraceConfigurations(int enablement, float samplingProbability) {
    this.enablement = enablement;
    this.samplingProbability = samplingProbability;
  }

  public static final TraceConfigurationsBuilder newBuilder() {
    TraceConfigurationsBuilder builder = new TraceConfigurationsBuilder();
    builder.samplingProbability = 0.5f;
    builder.enablement = 1;
    return builder;
  }

  @Override
  public final int getRateLimitPerSecond() {
    // Integer.MAX_VALUE events per second puts no practical cap on the rate.
    return Integer.MAX_VALUE;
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
    if (o instanceof TraceConfigurations) {
      TraceConfigurations that = (TraceConfigurations) o;
      int enablement = this.enablement;
      int thatEnablement = that.enablement;
      // An unset enablement is not a valid state.
      if (enablement == 0) {
        // Throwing null raises NullPointerException; only this object's enablement is checked, not
        // the other's.
        throw null;
      }
      return enablement == thatEnablement
          && Float.floatToIntBits(samplingProbability) == Float.floatToIntBits(that.samplingProbability);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int enablement = this.enablement;
    Enablements.checkValid(enablement);
    // Example: enablement 3 gives 3 ^ 1000003 = 1000000, multiplied by 1000003 with int overflow,
    // then XORed with floatToIntBits(0.5f), which is 0x3F000000.
    return (enablement ^ 0xf4243) * 1000003 ^ Float.floatToIntBits(samplingProbability);
  }

  @Override
  public final String toString() {
    String enablementName = Enablements.name(enablement);
    float samplingProbability = this.samplingProbability;
    int length = enablementName.length();
    // The capacity covers the fixed text plus the enablement name; it only sizes the buffer, which
    // still grows if needed.
    return new StringBuilder(length + 69)
        .append("TraceConfigurations{enablement=")
        .append(enablementName)
        .append(", samplingProbability=")
        .append(samplingProbability)
        .append("}")
        .toString();
  }
}
