package unnamed;

/** Rate limit configurations: how many events a second may be recorded. */
public final class RateLimitConfigurations implements MetricConfigurations {
  private final int enablement;
  private final int rateLimitPerSecond;

  public RateLimitConfigurations(int enablement, int rateLimitPerSecond) {
    this.enablement = enablement;
    this.rateLimitPerSecond = rateLimitPerSecond;
  }

  @Override
  public final int getRateLimitPerSecond() {
    return rateLimitPerSecond;
  }

  @Override
  public final int getEnablement() {
    return enablement;
  }
}
