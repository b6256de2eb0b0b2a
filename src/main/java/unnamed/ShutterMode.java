package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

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

  /**
   * The camera's exposure compensation range in the slider's units, each 1 / the step's denominator
   * EV (the 3A controller divides a slider value by it): the whole EVs within the camera's range,
   * which are all that the controller takes. A camera that reports no range or step gets [0, 0].
   */
  public static CameraInfo cameraInfoOf(CameraCharacteristics2 characteristics) {
    Range<Integer> range = characteristics.getOrDefault(
        CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(0, 0));
    Rational step = characteristics.getOrDefault(
        CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational.ZERO);
    // The casts round towards zero, as the controller does.
    return new CameraInfo(new Range<>(
        (int) (range.getLower() * step.doubleValue()) * step.getDenominator(),
        (int) (range.getUpper() * step.doubleValue()) * step.getDenominator()));
  }
}
