package unnamed;

/** The values of a DebugMemoryConfigurations; a value left null (or an enablement of 0) is missing. */
public final class DebugMemoryConfigurationsBuilder {
  public int enablement;
  public Long debugMemoryServiceThrottleMs;
  public kfx<?> processFilter;
}
