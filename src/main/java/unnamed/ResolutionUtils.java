package unnamed;

/**
 * The sizes that HDR processing scales its result down to: one fallback size for each aspect
 * ratio that the camera captures in (4:3 and 16:9).
 */
public final class ResolutionUtils {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/apps/cameralite/camera/ResolutionUtils");

  private static final Size2 FALLBACK_4_3 = Size2.create(2000, 1500);
  private static final Size2 FALLBACK_16_9 = Size2.create(2000, 1125);

  private ResolutionUtils() {}

  /** True for a capture whose aspect ratio has no fallback size: it is processed at its own size. */
  public static boolean skipsDownsampling(Size2 size) {
    return fallbackFor(size.aspectRatio()) == null;
  }

  /** The fallback size of the aspect ratio; one that has none throws IllegalArgumentException. */
  public static Size2 getFallbackSize(float aspectRatio) {
    Size2 size = fallbackFor(aspectRatio);
    if (size == null) {
      throw new IllegalArgumentException("No fallback size for aspect ratio " + aspectRatio);
    }
    return size;
  }

  private static Size2 fallbackFor(float aspectRatio) {
    // A portrait size has the inverse ratio of its landscape one, and a turned fallback.
    boolean portrait = aspectRatio < 1;
    float ratio = portrait ? 1 / aspectRatio : aspectRatio;
    Size2 size = null;
    if (Math.abs(ratio - 4f / 3f) < 0.01f) {
      size = FALLBACK_4_3;
    } else if (Math.abs(ratio - 16f / 9f) < 0.01f) {
      size = FALLBACK_16_9;
    }
    return size != null && portrait ? Size2.create(size.height, size.width) : size;
  }
}
