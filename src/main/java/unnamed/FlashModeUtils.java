package unnamed;

/** What a flash mode implies for the other settings. */
public final class FlashModeUtils {
  private FlashModeUtils() {}

  /** Whether the mode is the video flash, the torch, which HDR and night mode can't go with. */
  public static boolean isVideoMode(FlashMode flashMode) {
    return flashMode == FlashMode.FLASH_TORCH;
  }
}
