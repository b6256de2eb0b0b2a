/*
 * Holds one set of sampling-profiler settings as final values fixed by the constructor. Nothing
 * here checks their ranges or derives anything from them.
 */
package unnamed;

/** Profiling configurations: the sample buffer, how long and how often a sample runs. */
public final class ProfilingConfigurations {
  public final int enablement;
  public final int maxBufferSizeBytes;
  public final int sampleDurationMs;
  public final int sampleDurationSkewMs;
  public final int sampleFrequencyMicro;
  /**
   * The only fractional setting, so callers get a double.
   */
  public final double samplesPerEpoch;

  public ProfilingConfigurations(int enablement, int maxBufferSizeBytes, int sampleDurationMs,
      int sampleDurationSkewMs, int sampleFrequencyMicro, double samplesPerEpoch) {
    this.enablement = enablement;
    this.maxBufferSizeBytes = maxBufferSizeBytes;
    this.sampleDurationMs = sampleDurationMs;
    this.sampleDurationSkewMs = sampleDurationSkewMs;
    this.sampleFrequencyMicro = sampleFrequencyMicro;
    this.samplesPerEpoch = samplesPerEpoch;
  }
}
