/*
 * Static helpers. One maps a camera's lens-facing value to CameraFacing, and two turn numeric
 * state and media-type codes into names.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

public final class
CameraUtils {

  /**
   * Retrieves the lens facing of the camera given its characteristics.
   */
  public static CameraFacing
  getLensFacing(final CameraCharacteristicsWrapper characteristics) {
    final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
    final Object value = characteristics.get(key);
    final int facing;
    // The value is cast to Number and unboxed, so if get returns null, intValue throws a
    // NullPointerException.
    final Number number = (Number) value;
    facing = number.intValue();
    final CameraFacing ret;
    if(facing == CameraMetadata.LENS_FACING_BACK) {
      ret = CameraFacing.BACK;
    }
    else if(facing == CameraMetadata.LENS_FACING_FRONT) {
      ret = CameraFacing.FRONT;
    }
    else {
      ret = CameraFacing.EXTERNAL;
    }
    return ret;
  }

  public static String
  getStateName(int state) {
    // Codes 1 to 4 name session states; for example, StartRecordingTask requires state 1 and then
    // sets state 2. Any other code gives the text "null", not a null reference.
    switch(state) {
      case 1:
        return "READY";
      case 2:
        return "STARTED";
      case 3:
        return "PAUSED";
      case 4:
        return "CLOSED";
      default:
        return "null";
    }
  }

  public static String
  getMediaTypeName(int mediaType) {

    // Only 1 is AUDIO; every other code, 0 and negatives included, is reported as VIDEO.
    switch(mediaType) {
      case 1:
        return "AUDIO";
      default:
        return "VIDEO";
    }
  }
}
