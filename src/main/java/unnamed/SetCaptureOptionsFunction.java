/*
 * Builds one capture request from nine before-and-after setting pairs and a timeout, then hands it
 * to the logger given to apply. Four pairs are converted by the logger's static change helpers.
 * The other five are encoded one value at a time with CameraCodes and stored as first and second
 * codes minus one. Each sub-message is built, then placed on the options builder. That builder is
 * built once into the settings wrapper, and the wrapper is placed in the request. Every field
 * write raises that field's presence bit alongside it.
 */
package unnamed;

public final class SetCaptureOptionsFunction implements Function {
  public final UpdatedSettingsInfo zoom;
  public final UpdatedSettingsInfo exposure;
  public final UpdatedSettingsInfo iso;
  public final UpdatedSettingsInfo focus;
  public final UpdatedSettingsInfo size;
  public final UpdatedSettingsInfo fps;
  public final UpdatedSettingsInfo ratio;
  public final UpdatedSettingsInfo aspect;
  public final UpdatedSettingsInfo stability;
  /**
   * Copied unchanged into the settings wrapper's timeout field, under the wrapper's presence bit
   * 1.
   */
  public final long timeout;

  /**
   * No argument is checked here. A null focus, size, ratio, aspect or stability pair fails only
   * when apply reads its values.
   */
  public SetCaptureOptionsFunction(UpdatedSettingsInfo zoom, UpdatedSettingsInfo exposure, UpdatedSettingsInfo iso, UpdatedSettingsInfo focus, UpdatedSettingsInfo size, UpdatedSettingsInfo fps, UpdatedSettingsInfo ratio, UpdatedSettingsInfo aspect, UpdatedSettingsInfo stability, long timeout) {
    this.zoom = zoom;
    this.exposure = exposure;
    this.iso = iso;
    this.focus = focus;
    this.size = size;
    this.fps = fps;
    this.ratio = ratio;
    this.aspect = aspect;
    this.stability = stability;
    this.timeout = timeout;
  }

  @Override
  public final Object apply(Object o) {
    UpdatedSettingsInfo zoom = this.zoom;
    UpdatedSettingsInfo exposure = this.exposure;
    UpdatedSettingsInfo iso = this.iso;
    UpdatedSettingsInfo focus = this.focus;
    UpdatedSettingsInfo size = this.size;
    UpdatedSettingsInfo fps = this.fps;
    UpdatedSettingsInfo ratio = this.ratio;
    UpdatedSettingsInfo aspect = this.aspect;
    UpdatedSettingsInfo stability = this.stability;
    long timeout = this.timeout;
    CameraLiteMetricsLogger clientLogger = (CameraLiteMetricsLogger) o;
    // Three builders nest: the options go into the settings wrapper, and the wrapper goes into the
    // request.
    ProtoBuilder request = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();

    ProtoBuilder settings = CaptureSettingsWrapper.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder optionsBuilder = CaptureOptions.DEFAULT_INSTANCE.createBuilder();

    ColorSpec zoomChange = CameraLiteMetricsLogger.toFlashModeChange(zoom);
    // If the builder was already built, its instance is copied before any write, so earlier built
    // messages are not changed. The same guard precedes every write below.
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    CaptureOptions options = (CaptureOptions) optionsBuilder.instance;
    // getClass() throws NullPointerException if a helper returned null, before the field is set.
    zoomChange.getClass();
    options.zoomColor = zoomChange;
    // Each option has its own presence bit: 1, 2, 4, 8, 0x10, 0x20 and 0x40, then 0x100 for aspect
    // and 0x80 for stability.
    options.bitField0 |= 1;

    Margin exposureChange = CameraLiteMetricsLogger.toRetouchModeChange(exposure);
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    // The instance is fetched again after the guard, because the copy may have replaced it.
    options = (CaptureOptions) optionsBuilder.instance;
    exposureChange.getClass();
    options.exposureMargin = exposureChange;
    options.bitField0 |= 2;

    StrokeStyle isoChange = CameraLiteMetricsLogger.toHdrModeChange(iso);
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    isoChange.getClass();
    options.isoStroke = isoChange;
    options.bitField0 |= 4;

    // Pair values are the timer modes that the settings screen hands fourth.
    ProtoBuilder focusBuilder = FocusModeChange.DEFAULT_INSTANCE.createBuilder();
    // The initial value must be a TimerMode, or the cast throws ClassCastException.
    int focusInitial = CameraCodes.encodeTimerMode((TimerMode) focus.initialValue);
    if (focusBuilder.isBuilt) {
      focusBuilder.copyOnWriteInternal();
      focusBuilder.isBuilt = false;
    }
    FocusModeChange focusChange = (FocusModeChange) focusBuilder.instance;
    // Codes are shifted down by one, so an encoded 3 is stored as 2 and an encoded 1 as 0.
    focusChange.first = focusInitial - 1;
    focusChange.bitField0 |= 1;
    int focusFinal = CameraCodes.encodeTimerMode((TimerMode) focus.finalValue);
    if (focusBuilder.isBuilt) {
      focusBuilder.copyOnWriteInternal();
      focusBuilder.isBuilt = false;
    }
    focusChange = (FocusModeChange) focusBuilder.instance;
    focusChange.second = focusFinal - 1;
    focusChange.bitField0 |= 2;
    // The focus change is built only after both of its values are set, then attached under options
    // bit 8.
    FocusModeChange builtFocus = (FocusModeChange) focusBuilder.build();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    builtFocus.getClass();
    options.focusMode = builtFocus;
    options.bitField0 |= 8;

    // size holds the media storage modes that the settings screen hands fifth.
    ProtoBuilder timerBuilder = TimerSetting.DEFAULT_INSTANCE.createBuilder();
    // Each value must be a StorageMode. It is encoded and shifted like the focus pair, so a
    // storage code of 2 is stored as first = 1.
    int sizeInitial = CameraCodes.encodeMediaStorage((StorageMode) size.initialValue);
    if (timerBuilder.isBuilt) {
      timerBuilder.copyOnWriteInternal();
      timerBuilder.isBuilt = false;
    }
    TimerSetting timerSetting = (TimerSetting) timerBuilder.instance;
    timerSetting.first = sizeInitial - 1;
    timerSetting.bitField0 |= 1;
    int sizeFinal = CameraCodes.encodeMediaStorage((StorageMode) size.finalValue);
    if (timerBuilder.isBuilt) {
      timerBuilder.copyOnWriteInternal();
      timerBuilder.isBuilt = false;
    }
    timerSetting = (TimerSetting) timerBuilder.instance;
    timerSetting.second = sizeFinal - 1;
    timerSetting.bitField0 |= 2;
    TimerSetting builtTimer = (TimerSetting) timerBuilder.build();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    builtTimer.getClass();
    // The size pair lives in options.timerSetting, under presence bit 0x10.
    options.timerSetting = builtTimer;
    options.bitField0 |= 0x10;

    // The fps pair goes through the night-mode helper and lands in focusText, under bit 0x20.
    TextStyle2 fpsChange = CameraLiteMetricsLogger.toNightModeChange(fps);
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    fpsChange.getClass();
    options.focusText = fpsChange;
    options.bitField0 |= 0x20;

    // ratio, aspect and stability hold the aspect ratio, grid line and front mirror modes.
    ProtoBuilder ratioBuilder = RatioModeChange.DEFAULT_INSTANCE.createBuilder();
    // ratio values must be AspectRatio, aspect values GridLineMode and stability values
    // MirrorFrontCaptureMode. Each is encoded and stored minus one, like the pairs above.
    int ratioInitial = CameraCodes.encodeAspectRatio((AspectRatio) ratio.initialValue);
    if (ratioBuilder.isBuilt) {
      ratioBuilder.copyOnWriteInternal();
      ratioBuilder.isBuilt = false;
    }
    RatioModeChange ratioChange = (RatioModeChange) ratioBuilder.instance;
    ratioChange.first = ratioInitial - 1;
    ratioChange.bitField0 |= 1;
    int ratioFinal = CameraCodes.encodeAspectRatio((AspectRatio) ratio.finalValue);
    if (ratioBuilder.isBuilt) {
      ratioBuilder.copyOnWriteInternal();
      ratioBuilder.isBuilt = false;
    }
    ratioChange = (RatioModeChange) ratioBuilder.instance;
    ratioChange.second = ratioFinal - 1;
    ratioChange.bitField0 |= 2;
    RatioModeChange builtRatio = (RatioModeChange) ratioBuilder.build();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    builtRatio.getClass();
    options.ratioMode = builtRatio;
    options.bitField0 |= 0x40;

    ProtoBuilder aspectBuilder = AspectModeChange.DEFAULT_INSTANCE.createBuilder();
    int aspectInitial = CameraCodes.encodeGridLine((GridLineMode) aspect.initialValue);
    if (aspectBuilder.isBuilt) {
      aspectBuilder.copyOnWriteInternal();
      aspectBuilder.isBuilt = false;
    }
    AspectModeChange aspectChange = (AspectModeChange) aspectBuilder.instance;
    aspectChange.first = aspectInitial - 1;
    aspectChange.bitField0 |= 1;
    int aspectFinal = CameraCodes.encodeGridLine((GridLineMode) aspect.finalValue);
    if (aspectBuilder.isBuilt) {
      aspectBuilder.copyOnWriteInternal();
      aspectBuilder.isBuilt = false;
    }
    aspectChange = (AspectModeChange) aspectBuilder.instance;
    aspectChange.second = aspectFinal - 1;
    aspectChange.bitField0 |= 2;
    AspectModeChange builtAspect = (AspectModeChange) aspectBuilder.build();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    builtAspect.getClass();
    options.aspectMode = builtAspect;
    // Aspect takes bit 0x100 and stability takes 0x80, so the bits follow the field, not the order
    // of the writes.
    options.bitField0 |= 0x100;

    ProtoBuilder stabilityBuilder = StabilityModeChange.DEFAULT_INSTANCE.createBuilder();
    int stabilityInitial = CameraCodes.encodeMirrorMode((MirrorFrontCaptureMode) stability.initialValue);
    if (stabilityBuilder.isBuilt) {
      stabilityBuilder.copyOnWriteInternal();
      stabilityBuilder.isBuilt = false;
    }
    StabilityModeChange stabilityChange = (StabilityModeChange) stabilityBuilder.instance;
    stabilityChange.first = stabilityInitial - 1;
    stabilityChange.bitField0 |= 1;
    int stabilityFinal = CameraCodes.encodeMirrorMode((MirrorFrontCaptureMode) stability.finalValue);
    if (stabilityBuilder.isBuilt) {
      stabilityBuilder.copyOnWriteInternal();
      stabilityBuilder.isBuilt = false;
    }
    stabilityChange = (StabilityModeChange) stabilityBuilder.instance;
    stabilityChange.second = stabilityFinal - 1;
    stabilityChange.bitField0 |= 2;
    StabilityModeChange builtStability = (StabilityModeChange) stabilityBuilder.build();
    if (optionsBuilder.isBuilt) {
      optionsBuilder.copyOnWriteInternal();
      optionsBuilder.isBuilt = false;
    }
    options = (CaptureOptions) optionsBuilder.instance;
    builtStability.getClass();
    options.stabilityMode = builtStability;
    options.bitField0 |= 0x80;

    if (settings.isBuilt) {
      settings.copyOnWriteInternal();
      settings.isBuilt = false;
    }
    CaptureSettingsWrapper settingsWrapper = (CaptureSettingsWrapper) settings.instance;
    // The options are built only now, after all eight fields are set. Building earlier would leave
    // the later fields off the wrapper, because later writes would go to a copy.
    CaptureOptions builtOptions = (CaptureOptions) optionsBuilder.build();
    builtOptions.getClass();
    settingsWrapper.options = builtOptions;
    settingsWrapper.bitField0 |= 2;
    if (settings.isBuilt) {
      settings.copyOnWriteInternal();
      settings.isBuilt = false;
    }
    // Refetched after the guard. The timeout takes wrapper bit 1, while the options use bit 2.
    settingsWrapper = (CaptureSettingsWrapper) settings.instance;
    settingsWrapper.bitField0 |= 1;
    settingsWrapper.timeout = timeout;

    if (request.isBuilt) {
      request.copyOnWriteInternal();
      request.isBuilt = false;
    }
    CaptureRequest2 captureRequest = (CaptureRequest2) request.instance;
    // The settings are built after the timeout is set, then attached under request presence bit 4.
    CaptureSettingsWrapper builtSettings = (CaptureSettingsWrapper) settings.build();
    builtSettings.getClass();
    captureRequest.captureSettings = builtSettings;
    captureRequest.bitField0 |= 4;
    // The finished request goes to the logger's logEvent. apply returns null, so its result
    // carries nothing.
    clientLogger.logEvent((CaptureRequest2) request.build());

    return null;
  }
}
