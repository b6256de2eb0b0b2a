package unnamed;

/** The values of a CrashConfigurations; a value left null is missing. */
public final class CrashConfigurationsBuilder {
  public int enablement;
  public Float startupSamplePercentage;
}
