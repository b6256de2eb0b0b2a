/*
 * Bundle with final fields for the exposure calculator, feature config, capture-settings source
 * and blocking executor; ProcessingMetadataFunction and ProcessingMetadataCallable read its
 * config's ltmEnabled flag.
 */
package unnamed;

public final class NightModeCaptureContext {
  public final ExposureRatioCalculator exposureCalculator;
  public final NightModeFeatureConfig config;
  public final CaptureSettingsProvider aeResultSource;
  public final BlockingExecutor executor;

  public NightModeCaptureContext(
      ExposureRatioCalculator exposureCalculator,
      NightModeFeatureConfig config,
      CaptureSettingsProvider aeResultSource,
      BlockingExecutor executor) {
    this.exposureCalculator = exposureCalculator;
    this.config = config;
    this.aeResultSource = aeResultSource;
    this.executor = executor;
  }
}
