/*
 * Reads sensor limits from a camera's characteristics and checks them before returning them. The
 * limits are exposure time, sensitivity, maximum analog sensitivity, active array size and the
 * post-raw sensitivity boost range. Each required key is passed through Objects.requireNonNull,
 * and each bound must be positive, which is checked through Preconditions.f. Only the boost range
 * is optional: it falls back to a fixed 100..100 range. hasPostRawSensitivityBoost reports whether
 * the device advertises a boost range other than that fallback.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import java.util.Objects;

public final class CameraConstantsRange {

    /**
     * Fallback used when the device reports no boost range. In camera2 a boost of 100 means no
     * boost, so this range allows only the neutral value.
     */
    static final Range<Integer> defaultBoostRange = Range.create(100, 100);

    public static Range<Long> getExposureTimeRange(CameraCharacteristics2 cameraInfoSource) {
        Range<Long> exposureTimeRange =
                cameraInfoSource.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        // Fails with NullPointerException when the device does not report the key, so callers
        // never receive a null range.
        Objects.requireNonNull(exposureTimeRange);
        Preconditions.f(
                exposureTimeRange.getLower() > 0, "Min sensor exposure time should be > 0");
        Preconditions.f(
                exposureTimeRange.getUpper() > 0, "Max sensor exposure time should be > 0");
        return exposureTimeRange;
    }

    public static int getMaxAnalogSensitivity(CameraCharacteristics2 cameraInfoSource) {
        Integer maxAnalogSensitivity =
                cameraInfoSource.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY);
        Objects.requireNonNull(maxAnalogSensitivity);
        Preconditions.f(
                maxAnalogSensitivity > 0, "Max analog sensitivity should be > 0");
        return maxAnalogSensitivity;
    }

    public static Range<Integer> getPostRawSensitivityBoostRange(CameraCharacteristics2 cameraInfoSource) {
        Range<Integer> postRawSensitivityBoostRange =
                cameraInfoSource.get(CameraCharacteristics.CONTROL_POST_RAW_SENSITIVITY_BOOST_RANGE);

        // Unlike the other getters, a missing key is not an error here; callers get the neutral
        // default instead.
        if (postRawSensitivityBoostRange == null) {
            return defaultBoostRange;
        }

        Preconditions.f(
                postRawSensitivityBoostRange.getLower() > 0,
                "Min Post Raw Sensitivity Boost should be > 0");
        Preconditions.f(
                postRawSensitivityBoostRange.getUpper() > 0,
                "Max Post Raw Sensitivity Boost should be > 0");
        return postRawSensitivityBoostRange;
    }

    public static Rect getActiveArraySize(CameraCharacteristics2 cameraInfoSource) {
        // Read through the wrapper's own accessor rather than a characteristics key, but it is
        // still required to be non-null.
        Rect activeArraySize = cameraInfoSource.getActiveArraySize();
        Objects.requireNonNull(activeArraySize);
        return activeArraySize;
    }

    public static Range<Integer> getSensitivityRange(CameraCharacteristics2 cameraInfoSource) {
        Range<Integer> sensitivityRange =
                cameraInfoSource.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        Objects.requireNonNull(sensitivityRange);
        Preconditions.f(
                sensitivityRange.getLower() > 0, "Min sensor sensitivity should be > 0");
        Preconditions.f(
                sensitivityRange.getUpper() > 0, "Max sensor sensitivity should be > 0");
        return sensitivityRange;
    }

    public static boolean isNonDefault(Range<Integer> postRawSensitivityBoostRange) {
        // Range.equals compares both bounds, so 100..3200 counts as non-default and 100..100 does
        // not.
        return !postRawSensitivityBoostRange.equals(defaultBoostRange);
    }

    public static boolean hasPostRawSensitivityBoost(CameraCharacteristics2 cameraInfoSource) {
        Range<Integer> postRawSensitivityBoostRange =
                cameraInfoSource.get(CameraCharacteristics.CONTROL_POST_RAW_SENSITIVITY_BOOST_RANGE);
        // An absent key means no boost support, so the method answers false without building the
        // default range.
        if (postRawSensitivityBoostRange == null) {
            return false;
        }
        return isNonDefault(postRawSensitivityBoostRange);
    }
}
