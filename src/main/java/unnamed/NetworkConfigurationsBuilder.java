package unnamed;

/** The values of a NetworkConfigurations; a value left null is missing. */
public final class NetworkConfigurationsBuilder {
  public int enablement;
  public Integer batchSize;
  public Boolean enableUrlAutoSanitization;
  public Object urlSanitizer;

  public NetworkConfigurationsBuilder(byte[] unused) {}
}
