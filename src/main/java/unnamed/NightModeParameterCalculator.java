/*
 * Reads the camera's tone curve point limit once, at construction. toneCurveMaxPoints is 0 when
 * the camera lists no tone map modes, and the logged message is the only other effect. Otherwise
 * it holds the reported TONEMAP_MAX_CURVE_POINTS, which is checked to be positive.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Reads the maximum number of tone curve points supported by the camera. */
public final class NightModeParameterCalculator {

    public final int toneCurveMaxPoints;

    public static final Logger2 logger =
            Logger2.forName(
                    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator");

    public NightModeParameterCalculator(CameraCharacteristics2 characteristics) {
        this.characteristics = characteristics;

        // Stays 0 when the camera offers no tone map modes.
        int maxPoints = 0;
        // An absent TONEMAP_AVAILABLE_TONE_MAP_MODES key is replaced by an empty int array before
        // the check.
        if (!MathUtil2.hasElements(
                characteristics.getOrDefault(
                        CameraCharacteristics.TONEMAP_AVAILABLE_TONE_MAP_MODES, new int[0]))) {
            LogHelper.log(
                    logger.atInfo(),
                    "Tone Curve Adjustment is not supported.",
                    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
                    "getToneCurveMaxPoints",
                    '\u00db',
                    "NightModeCaptureParameterCalculator.java");
        } else {
            // A missing TONEMAP_MAX_CURVE_POINTS becomes 0 and fails Checks.check below. For
            // example, 64 passes and is stored.
            maxPoints =
                    characteristics.getOrDefault(CameraCharacteristics.TONEMAP_MAX_CURVE_POINTS, 0);
            boolean valid = maxPoints > 0;
            Checks.check(valid, "tone curve max point should be positive.");
        }
        toneCurveMaxPoints = maxPoints;
    }

    public final CameraCharacteristics2 characteristics;
}
