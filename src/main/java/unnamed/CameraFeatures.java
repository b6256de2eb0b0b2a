package unnamed;

import android.util.Range;

/** What a camera supports, read from its characteristics. */
public final class CameraFeatures {

  public CameraFeatures() {}

  /** Whether a camera can compensate exposure. */
  public enum ExposureLevel {
    UNSUPPORTED,
    SUPPORTED
  }

  /** A camera whose exposure compensation range is [0, 0] (or that reports none) can't. */
  public static ExposureLevel exposureLevel(CameraCharacteristics2 characteristics) {
    Range<Integer> range = ShutterMode.cameraInfoOf(characteristics).evCompRange;
    return range.getLower() == 0 && range.getUpper() == 0
        ? ExposureLevel.UNSUPPORTED
        : ExposureLevel.SUPPORTED;
  }
}
