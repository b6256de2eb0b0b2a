/*
 * Maps completed capture settings to a gain: the preview's zoomMax when the calculator's config
 * has ltmEnabled and the preview has showHud, otherwise 1.0.
 */
package unnamed;

public final class GainDeficitFunction implements Function2 {
  public final ExposureRatioCalculator calculator;

  public GainDeficitFunction(ExposureRatioCalculator exposureRatioCalculator) {
    this.calculator = exposureRatioCalculator;
  }

  @Override
  public final Object apply(Object obj) {
    ExposureRatioCalculator exposureRatioCalculator = calculator;
    final CaptureSettings2 captureSettings = (CaptureSettings2) obj;
    PreviewSettings previewSettings = captureSettings.preview;
    // A missing preview message is replaced by the default instance, so the showHud read cannot
    // hit null.
    if (previewSettings == null) {
      previewSettings = PreviewSettings.DEFAULT_INSTANCE;
    }
    final float alignmentGain =
        exposureRatioCalculator.config.ltmEnabled && previewSettings.showHud
            ? previewSettings.zoomMax
            : 1.0f;
    return alignmentGain;
  }
}
