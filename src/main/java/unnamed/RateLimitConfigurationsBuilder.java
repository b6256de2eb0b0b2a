package unnamed;

/** The values of a RateLimitConfigurations; a value left null is missing. */
public final class RateLimitConfigurationsBuilder {
  public int enablement;
  public Integer rateLimitPerSecond;
}
