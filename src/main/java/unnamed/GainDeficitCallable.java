/*
 * Chooses the gain deficit for night-mode processing after the capture settings future has
 * completed. When the processor's config has ltmEnabled and the preview settings have showHud, it
 * delegates to the exposure calculator with the processing data's AE result; otherwise it yields a
 * completed future of 1.0.
 */
package unnamed;

public final class GainDeficitCallable implements AsyncCallable {
  public final NightModeProcessor2 processor;
  public final ktv captureSettingsFuture;
  public final NightModeProcessingData processingData;

  public GainDeficitCallable(NightModeProcessor2 nightModeProcessor2, ktv listenableFuture2,
      NightModeProcessingData nightModeProcessingData) {
    processor = nightModeProcessor2;
    captureSettingsFuture = listenableFuture2;
    processingData = nightModeProcessingData;
  }

  @Override public final ListenableFuture2 call() throws java.util.concurrent.ExecutionException {
    NightModeProcessor2 nightModeProcessor2 = processor;
    ktv listenableFuture2 = captureSettingsFuture;
    NightModeProcessingData nightModeProcessingData = processingData;
    // The future is read without waiting. NightModeProcessor2 runs this callable only after
    // whenAllSucceed sees the future succeed.
    CaptureSettings2 captureSettings = (CaptureSettings2) Futures2.getDone(listenableFuture2);
    if (nightModeProcessor2.config.ltmEnabled) {
      PreviewSettings previewSettings = captureSettings.preview;
      // An absent preview falls back to the default instance, so the showHud read never sees null.
      if (previewSettings == null) {
        previewSettings = PreviewSettings.DEFAULT_INSTANCE;
      }
      if (previewSettings.showHud) {
        return nightModeProcessor2.exposureCalculator.computeExposureRatio(nightModeProcessingData.nightModeAeResult);
      }
    }
    return Futures2.immediateFuture(Float.valueOf(1.0f));
  }
}
