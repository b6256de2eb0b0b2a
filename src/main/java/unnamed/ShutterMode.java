package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

/**
 * A setting kept as an int code: the stored numbers 0 to 3 map to the codes 1 to 4. Code 0 stands
 * for a number that is not known.
 */
public final class ShutterMode {

  private ShutterMode() {}

  /** The code of the stored number, or 0 when the number is not known. */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
      case 1:
      case 2:
      case 3:
        return value + 1;
      default:
        return 0;
    }
  }

  /** The camera's exposure compensation range; a camera that reports none gets [0, 0]. */
  public static CameraInfo cameraInfoOf(CameraCharacteristics2 characteristics) {
    return new CameraInfo(
        characteristics.getOrDefault(
            CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(0, 0)));
  }
}
