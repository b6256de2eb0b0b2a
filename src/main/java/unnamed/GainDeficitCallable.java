package unnamed;

public final class GainDeficitCallable implements AsyncCallable {
  public final NightModeProcessor2 processor;
  public final ListenableFuture2 captureSettingsFuture;
  public final NightModeProcessingData processingData;

  public GainDeficitCallable(NightModeProcessor2 nightModeProcessor2, ListenableFuture2 listenableFuture2,
      NightModeProcessingData nightModeProcessingData) {
    processor = nightModeProcessor2;
    captureSettingsFuture = listenableFuture2;
    processingData = nightModeProcessingData;
  }

  @Override public final ListenableFuture2 call() {
    NightModeProcessor2 nightModeProcessor2 = processor;
    ListenableFuture2 listenableFuture2 = captureSettingsFuture;
    NightModeProcessingData nightModeProcessingData = processingData;
    CaptureSettings captureSettings = (CaptureSettings) Futures2.getDone(listenableFuture2);
    if (nightModeProcessor2.config.ltmEnabled) {
      PreviewSettings previewSettings = captureSettings.preview;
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
