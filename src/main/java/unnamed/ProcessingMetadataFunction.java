/*
 * Function with two modes chosen by the constructor. With a NightModeCaptureContext, it maps
 * capture settings to a ScaleState holding only the fixed flag, set from ltmEnabled and the
 * preview's showHud. With a shot logger and shot data, it records an incoming ScaleState as the
 * shot's processing metrics and returns the shot data. Each constructor leaves the other mode's
 * fields null.
 */
package unnamed;

public final class ProcessingMetadataFunction implements Function2 {
  public final NightModeCaptureContext context;
  private final ShotLogger shotLogger;
  private final ShotData shotData;
  /** 0: the capture settings' processing metadata; 1: the night-mode shot's step that stores it. */
  private final int kind;

  public ProcessingMetadataFunction(NightModeCaptureContext nightModeCaptureContext) {
    context = nightModeCaptureContext;
    shotLogger = null;
    shotData = null;
    kind = 0;
  }

  /** The night-mode shot's step: stores the processing metrics on the shot's log and hands on the shot. */
  public ProcessingMetadataFunction(ShotLogger shotLogger, ShotData shotData) {
    context = null;
    this.shotLogger = shotLogger;
    this.shotData = shotData;
    kind = 1;
  }

  @Override
  public final Object apply(Object obj) {
    // kind must be tested first: kind 1 instances have a null context, and kind 0 instances have a
    // null logger and shot data.
    if (kind == 1) {
      shotLogger.setProcessingMetrics((ScaleState) obj);
      return shotData;
    }
    NightModeCaptureContext nightModeCaptureContext = context;
    CaptureSettings2 captureSettings = (CaptureSettings2) obj;
    PreviewSettings previewSettings = captureSettings.preview;
    // An absent preview falls back to the default instance, so showHud can be read safely.
    if (previewSettings == null) {
      previewSettings = PreviewSettings.DEFAULT_INSTANCE;
    }
    boolean enableNightModeAlignment =
        nightModeCaptureContext.config.ltmEnabled && previewSettings.showHud;
    MessageBuilder2 messageBuilder2 = ScaleState.DEFAULT_INSTANCE.createBuilder();
    if (messageBuilder2.isBuilt) {
      messageBuilder2.copyOnWrite();
      messageBuilder2.isBuilt = false;
    }
    ScaleState scaleState = (ScaleState) messageBuilder2.instance;
    // Only bit 1 is set, so scaleX and scaleY keep their defaults in this mode.
    scaleState.level = 1 | scaleState.level;
    scaleState.fixed = enableNightModeAlignment;
    return (ScaleState) messageBuilder2.build();
  }
}
