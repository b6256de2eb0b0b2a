package unnamed;

/**
 * The rules that tie the capture settings together: HDR and night mode run only in photo mode and
 * only when switched on, retouching counts once it is on, and a flash that may fire turns HDR
 * and night mode off. Several callers ask the same rule under other names.
 */
public final class CaptureModeUtil {

  private CaptureModeUtil() {}

  public static boolean supportsHdr(CameraMode mode) {
    return mode == CameraMode.PHOTO;
  }

  public static boolean supportsNightMode(CameraMode mode) {
    return mode == CameraMode.PHOTO;
  }

  public static boolean isSupportedMode(CameraMode mode) {
    return supportsNightMode(mode);
  }

  public static boolean isHdrEnabled(HdrMode hdrMode) {
    return hdrMode == HdrMode.HDR_ON;
  }

  public static boolean isHdrOn(HdrMode hdrMode) {
    return isHdrEnabled(hdrMode);
  }

  public static boolean isHdrMode(HdrMode hdrMode) {
    return isHdrEnabled(hdrMode);
  }

  public static boolean isHdrHighlighted(HdrMode hdrMode) {
    return isHdrEnabled(hdrMode);
  }

  public static boolean c(HdrMode hdrMode) {
    return isHdrEnabled(hdrMode);
  }

  /** Night mode takes effect in a mode that supports it, when it is switched on. */
  public static boolean isNightModeEnabled(CameraMode mode, NightMode nightMode) {
    return supportsNightMode(mode) && nightMode == NightMode.NIGHT_MODE_ON;
  }

  public static boolean isNightMode(CameraMode mode, NightMode nightMode) {
    return isNightModeEnabled(mode, nightMode);
  }

  public static boolean isNightModeUsed(CameraMode mode, NightMode nightMode) {
    return isNightModeEnabled(mode, nightMode);
  }

  public static boolean isNightModeCapture(CameraMode mode, NightMode nightMode) {
    return isNightModeEnabled(mode, nightMode);
  }

  public static boolean isNightModeActive(CameraMode mode, NightMode nightMode) {
    return isNightModeEnabled(mode, nightMode);
  }

  /** Retouching and night mode exclude each other, so an active night mode conflicts. */
  public static boolean conflictsWithNightMode(CameraMode mode, NightMode nightMode) {
    return isNightModeEnabled(mode, nightMode);
  }

  /** Retouching is on at either strength; unspecified counts as off. */
  public static boolean isRetouchActive(RetouchMode retouchMode) {
    return retouchMode == RetouchMode.RETOUCH_NATURAL || retouchMode == RetouchMode.RETOUCH_SOFT;
  }

  public static boolean isRetouchEnabled(RetouchMode retouchMode) {
    return isRetouchActive(retouchMode);
  }

  public static boolean isRetouchHighlighted(RetouchMode retouchMode) {
    return isRetouchActive(retouchMode);
  }

  /** A retouched shot is processed in colour, so it needs an RGB result. */
  public static boolean requiresRgbResult(RetouchMode retouchMode) {
    return isRetouchActive(retouchMode);
  }

  public static boolean isFlashHighlighted(FlashMode flashMode) {
    return flashMode == FlashMode.FLASH_ON || flashMode == FlashMode.FLASH_AUTO;
  }

  /** A flash that may fire turns HDR and night mode off: their cameras take the flash off only. */
  public static boolean disablesHdrAndNight(FlashMode flashMode) {
    return flashMode == FlashMode.FLASH_ON || flashMode == FlashMode.FLASH_AUTO || flashMode == FlashMode.FLASH_TORCH;
  }

  /** Width over height of the capture; 4:3 unless 16:9 is chosen. */
  public static float getAspectRatio(AspectRatio aspectRatio) {
    return aspectRatio == AspectRatio.ASPECT_RATIO_16_9 ? 16f / 9f : 4f / 3f;
  }
}
