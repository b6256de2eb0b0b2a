package unnamed;

import android.graphics.ImageFormat;

/**
 * Converters that interpret the CameraMode enum and determine the corresponding
 * CameraFeature or ImageFormat.
 */
public final class CaptureMappings {
  /**
   * PORTRAIT, LENS and FILTERS share PHOTO. Modes not listed have no entry.
   */
  public static final kfe<CameraMode, CameraFeature> modeToType;

  static {
    kfc modes = kfe.f();
    modes.e(CameraMode.PHOTO, CameraFeature.PHOTO);
    modes.e(CameraMode.PORTRAIT, CameraFeature.PHOTO);
    modes.e(CameraMode.LENS, CameraFeature.PHOTO);
    modes.e(CameraMode.FILTERS, CameraFeature.PHOTO);
    modes.e(CameraMode.VIDEO, CameraFeature.VIDEO);
    modeToType = modes.b();
  }

  /** Converts a CameraSetting into a type indicating the capturemode as an int. */
  public static int getCaptureType(CameraConfig2 config) {
    CameraMode cameraMode = config.cameraMode;
    CameraMode unspecified = CameraMode.UNSPECIFIED;
    // Branches on ordinal, so enum order matters. For ordinal 1, HDR gives 2, night mode gives 5,
    // and otherwise 1. Ordinal 0 and unlisted ordinals throw.
    switch (cameraMode.ordinal()) {
      case 1:
        if (!CaptureModeUtil.isHdrEnabled(config.hdrMode)) {
          if (CaptureModeUtil.isNightModeEnabled(cameraMode, config.nightMode)) {
            return 5;
          }
          return 1;
        }
        return 2;
      case 2:
        return 3;
      case 3:
      case 4:
      case 6:
        return 1;
      case 5:
        return 4;
      default:
        throw new IllegalArgumentException(
            String.format("CameraMode %d is not supported.", Integer.valueOf(cameraMode.getNumber())));
    }
  }

  /** Converts a CameraSetting into the ImageFormat that it should use. */
  public static int getImageFormat(CameraConfig2 config) {
    CameraMode unspecified = CameraMode.UNSPECIFIED;
    // Type 1 maps to JPEG, and types 2 and 5 map to YUV_420_888. Types 3 and 4 throw.
    switch (getCaptureType(config) - 1) {
      case 0:
        return ImageFormat.JPEG;
      case 1:
      case 4:
        return ImageFormat.YUV_420_888;
      default:
        String valueOf = String.valueOf(config);
        throw new IllegalArgumentException(
            new StringBuilder(String.valueOf(valueOf).length() + 28).append("Cannot fetch image type for ").append(valueOf).toString());
    }
  }

  /**
   * Returns true unless a previous setting exists with the same camera mode and camera and without
   * HDR, night mode or aspect ratio changes.
   */
  public static boolean needsReconfigure(ConfigTransition config) {
    // When previousConfig is absent (the first config), this always returns true.
    if (config.previousConfig.isPresent()) {
      CameraConfig2 previous = config.previousConfig.get();
      CameraConfig2 current = config.config;
      // camera is compared by reference, so an equal but distinct object forces a reconfigure.
      if (previous.cameraMode == current.cameraMode && previous.camera == current.camera
          && !hdrChanged(config) && !nightModeChanged(config) && !aspectRatioChanged(config)) {
        return false;
      }
    }
    return true;
  }

  /** Returns true if the camera id changed. */
  public static boolean cameraChanged(ConfigTransition config) {
    return config.previousConfig.isPresent() && !config.previousConfig.get().camera.cameraId.equals(config.config.camera.cameraId);
  }

  /** Returns true if the desired cameraMode changed. */
  public static boolean cameraModeChanged(ConfigTransition config) {
    return config.previousConfig.isPresent() && !config.previousConfig.get().cameraMode.equals(config.config.cameraMode);
  }

  /** Returns true if only the desired aspectRatio changed. */
  static boolean aspectRatioChanged(ConfigTransition config) {
    if (!config.previousConfig.isPresent()) {
      return false;
    }
    // Returns false when the mode or camera id also changed, so only an isolated change counts.
    if (!cameraModeChanged(config) && !cameraChanged(config)) {
      return !config.previousConfig.get().aspectRatioMode.equals(config.config.aspectRatioMode);
    }
    return false;
  }

  /** Returns true if only the desired camera facing changed. */
  public static boolean facingChanged(ConfigTransition config) {
    if (!config.previousConfig.isPresent()) {
      return false;
    }
    if (!cameraModeChanged(config) && !cameraChanged(config)) {
      return !config.previousConfig.get().camera.facing.equals(config.config.camera.facing);
    }
    return false;
  }

  /** Returns true if only the desired HDR state changed. */
  public static boolean hdrChanged(ConfigTransition config) {
    if (!config.previousConfig.isPresent()) {
      return false;
    }
    if (!cameraModeChanged(config) && !cameraChanged(config)) {
      return !config.previousConfig.get().hdrMode.equals(config.config.hdrMode);
    }
    return false;
  }

  /** Returns true if only the desired night mode state changed. */
  public static boolean nightModeChanged(ConfigTransition config) {
    if (!config.previousConfig.isPresent()) {
      return false;
    }
    if (!cameraModeChanged(config) && !cameraChanged(config)) {
      return !config.previousConfig.get().nightMode.equals(config.config.nightMode);
    }
    return false;
  }

  /** Returns true if this is the first setting, otherwise false. */
  public static boolean isFirstFrame(ConfigTransition pair) {
    return !pair.previousConfig.isPresent();
  }
}
