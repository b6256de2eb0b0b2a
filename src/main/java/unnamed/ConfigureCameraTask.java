/*
 * Builds the parameters for opening the camera from a requested CameraConfig2, opens it through
 * the glue-layer controller and stores the returned token as the state machine's captureSession.
 * It fills a CameraSettings2 builder, checks the required properties and turns them into a
 * CameraConfig. It then checks the viewfinder ratio, picks a CameraFeature from the camera mode
 * and the HDR and night flags, and assembles a CameraConfig3. PhotoSetupState runs it under
 * runWithExceptionHandling, so the null, state and argument exceptions thrown here are logged and
 * reported there.
 */
package unnamed;

import android.util.Rational;

import java.util.Optional;

/** Configures a camera */
public final class ConfigureCameraTask implements Runnable {

  public final SetupStateMachine stateMachine;
  public final CameraConfig2 config;

  public ConfigureCameraTask(SetupStateMachine stateMachine, CameraConfig2 config) {
    this.stateMachine = stateMachine;
    this.config = config;
  }

  @Override
  public void run() {
    SetupStateMachine stateMachine = this.stateMachine;
    CameraConfig2 config = this.config;
    float aspectRatio = CaptureModeUtil.getAspectRatio(config.aspectRatioMode);
    CameraSettings2 settingsBuilder = new CameraSettings2(null);
    // These defaults for format, HDR and night mode are each overwritten below once the config has
    // been read.
    settingsBuilder.setImageFormat(35);
    // The mode switch decides this value; only a front camera with showFlash set gets the
    // controller's front flash mode.
    boolean showFlash = false;
    settingsBuilder.setHdrMode(false);
    settingsBuilder.setNightMode(false);
    Camera2 camera = config.camera;
    // The camera is checked before it is assigned, so a missing camera fails with a named
    // NullPointerException that runWithExceptionHandling reports.
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    settingsBuilder.camera = camera;
    settingsBuilder.setHdrMode(CaptureModeUtil.isHdrMode(config.hdrMode));
    settingsBuilder.setNightMode(CaptureModeUtil.isNightMode(config.cameraMode, config.nightMode));
    settingsBuilder.setImageFormat(CaptureMappings.getImageFormat(config));
    settingsBuilder.viewFinderSurfaceType = 1;
    // Picks a size from the display size and the camera's output sizes for this aspect ratio.
    Size2 viewfinderSize = stateMachine.computeViewfinderSize(config.camera, aspectRatio);
    if (viewfinderSize == null) {
      throw new NullPointerException("Null viewfinderSize");
    }
    settingsBuilder.viewfinderSize = viewfinderSize;
    settingsBuilder.cameraMode = Optional.of(config.cameraMode);

    GlueLayerCameraController cameraController = stateMachine.cameraController;
    // Collects the name of every unset required property so one IllegalStateException lists them
    // all, e.g. " imageFormat isHdrMode"; a viewFinderSurfaceType of 0 counts as unset.
    String missing = "";
    if (settingsBuilder.camera == null) {
      missing += " camera";
    }
    if (settingsBuilder.viewfinderSize == null) {
      missing += " viewfinderSize";
    }
    if (settingsBuilder.imageFormat == null) {
      missing += " imageFormat";
    }
    if (settingsBuilder.hdrMode == null) {
      missing += " isHdrMode";
    }
    if (settingsBuilder.nightMode == null) {
      missing += " isNightMode";
    }
    if (settingsBuilder.viewFinderSurfaceType == 0) {
      missing += " viewFinderSurfaceType";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    CameraConfig cameraSettings =
        new CameraConfig(
            settingsBuilder.camera,
            settingsBuilder.viewfinderSize,
            settingsBuilder.viewfinderSurface,
            settingsBuilder.imageFormat.intValue(),
            settingsBuilder.hdrMode.booleanValue(),
            settingsBuilder.nightMode.booleanValue(),
            settingsBuilder.viewFinderSurfaceType,
            settingsBuilder.cameraMode);

    if (!cameraSettings.cameraMode.isPresent()) {
      throw new IllegalStateException("Missing cameraMode in config.");
    }
    Size2 size = cameraSettings.viewfinderSize;
    // Rational compares in reduced form, so any size with the same ratio as one of the two
    // UiShimLayer constants passes, whatever its pixel count.
    Rational rational = new Rational(size.width, size.height);
    Checks.checkArgument(
        rational.equals(UiShimLayer.FOUR_THREE_RATIO) || rational.equals(UiShimLayer.SIXTEEN_NINE_RATIO),
        "Only 4:3 and 16:9 ratios are supported right now.");
    CameraInitializationParametersBuilder parametersBuilder =
        CameraInitializationParameters.builder();
    parametersBuilder.setCamera(cameraSettings.camera);
    parametersBuilder.setViewfinderSurfaceType(cameraSettings.viewFinderSurfaceType);
    // The capture aspect ratio is the viewfinder size's own ratio, which the check above has
    // already limited.
    parametersBuilder.displaySize = cameraSettings.viewfinderSize.toSize();
    parametersBuilder.captureAspectRatio = rational;
    CameraInitializationParameters cameraInitializationParameters = parametersBuilder.build();

    CameraFeature cameraFeature;
    // Switches on the ordinal of the requested capture mode.
    switch (((CameraMode) cameraSettings.cameraMode.get()).ordinal()) {
      // HDR takes precedence over night mode, and flash is shown only when neither is on.
      case 1:
        if (cameraSettings.isHdrMode) {
          cameraFeature = CameraFeature.HDR;
        } else if (cameraSettings.isNightMode) {
          cameraFeature = CameraFeature.NIGHT_MODE;
        } else {
          cameraFeature = CameraFeature.PHOTO;
        }
        showFlash = !(cameraSettings.isHdrMode || cameraSettings.isNightMode);
        break;
      // These modes always use the plain photo feature with flash shown.
      case 3:
      case 4:
      case 6:
        cameraFeature = CameraFeature.PHOTO;
        showFlash = true;
        break;
      // Any other ordinal throws UnsupportedOperationException, which is not in
      // runWithExceptionHandling's catch list and so propagates to its caller.
      default:
        throw new UnsupportedOperationException("Not implemented.");
    }

    CameraConfig3Builder builder = CameraConfig3.builder();
    builder.parameters = cameraInitializationParameters;
    builder.setFeature(cameraFeature);

    // Only a front camera whose feature allows flash gets the controller's front flash mode;
    // otherwise the builder keeps its default.
    if (cameraInitializationParameters.getCameraId() == CameraFacing.FRONT && showFlash) {
      builder.frontFlashMode = Optional.of(((UiShimLayer) cameraController).frontFlashMode);
    }

    CameraConfig3 cameraConfig = builder.build();
    // The token is kept so that release can close it later.
    stateMachine.captureSession = ((UiShimLayer) cameraController).openCamera(cameraConfig);
  }
}
