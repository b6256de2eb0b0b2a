package unnamed;

/**
 * This class is immutable and it represents feature flags for the HDR AE algorithm.
 */
public final class HdrFeatureFlag {
  public final boolean enabled;
  /** Passed to the AE computation as the clipped pixels threshold. */
  public final double clippedPixelsThresholdPercentage;
  /** It indicates whether recompute AE is enabled. */
  public final boolean recomputeAeEnabled;
  public final boolean useSensorGains;

  public final boolean useMeteringRegions;

  public HdrFeatureFlag(boolean enabled,
                        double clippedPixelsThresholdPercentage,
                        boolean recomputeAeEnabled,
                        boolean useSensorGains,
                        boolean useMeteringRegions) {
    this.enabled = enabled;
    this.clippedPixelsThresholdPercentage = clippedPixelsThresholdPercentage;
    this.recomputeAeEnabled = recomputeAeEnabled;
    this.useSensorGains = useSensorGains;
    this.useMeteringRegions = useMeteringRegions;
  }
}
