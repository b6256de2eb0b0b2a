/*
 * Turns a night-mode AE result into an exposure ratio. It derives the capture TET from
 * sensitivity, boost and exposure time, then ScaleByTetFunction scales the configured gain boost
 * by the long TET over that value, on the executor.
 */
package unnamed;

public final class ExposureRatioCalculator {
  public final CaptureSettingsProvider settings;
  public final NightModeFeatureConfig config;
  public final BlockingExecutor executor;

  public ExposureRatioCalculator(
      CaptureSettingsProvider settings, NightModeFeatureConfig config, BlockingExecutor executor) {
    this.settings = settings;
    this.config = config;
    this.executor = executor;
  }

  public final ListenableFuture2<Float> computeExposureRatio(NightModeAeResult aeResult) {
    // Relative sensitivity times the boost as a fraction of 100 times exposure in milliseconds.
    // For example, 400 over a minimum of 100, a boost of 100 and 33 ms give 4 * 1.0 * 33 = 132.
    float captureTet =
        (float) aeResult.sensitivity / aeResult.minSensorSensitivity
            * (aeResult.postRawSensitivityBoost / 100.0f)
            * (aeResult.exposureTime.toNanos() / 1000000.0f);
    Checks.checkArgument(captureTet > 0.0f, "Capture TET value should always be greater than 0.");
    AeResult tets = aeResult.aeResult;
    final float shortTet = tets.finalShortTet;
    final float longTet = tets.finalLongTet;
    // With a long TET of 264 and a capture TET of 132, the boost is doubled.
    return FluentFuture.from(Futures2.immediateFuture(config.gainBoost))
        .transform(new ScaleByTetFunction(longTet, captureTet), executor);
  }
}
