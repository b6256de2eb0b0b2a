package unnamed;

/** The values of a ProfilingConfigurations; a value left null is missing. */
public final class ProfilingConfigurationsBuilder {
  public int enablement;
  public Integer maxBufferSizeBytes;
  public Integer sampleDurationMs;
  public Integer sampleDurationSkewMs;
  public Integer sampleFrequencyMicro;
  public Double samplesPerEpoch;
}
