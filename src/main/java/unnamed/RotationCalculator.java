/*
 * Picks an integer for a shot from its modes, first turning a PreCaptureProperty into a
 * ProcessingMode when given one.
 */
package unnamed;

public final class RotationCalculator {

    /**
     * Holds fixed values for PORTRAIT and VIDEO, built once when the class loads; no other camera
     * mode has an entry.
     */
    static final kfe<CameraMode, Integer> rotationByCameraMode;

    static {
        kfc builder = kfe.f();
        builder.e(CameraMode.PORTRAIT, 2);
        builder.e(CameraMode.VIDEO, 6);
        rotationByCameraMode = builder.b();
    }

    public static int getRotationInDegrees(PreCaptureProperty preCaptureProperty) {
        return getRotationForMode(ProcessingMode.fromPreCaptureProperty(preCaptureProperty));
    }

    /**
     * The first check that passes decides the result: HDR gives 2, then night mode 6, then retouch
     * 2, then the per-mode table, and otherwise 1. For example, VIDEO with HDR on gives 2, not 6.
     */
    public static int getRotationForMode(ProcessingMode processingMode) {
        if (CaptureModeUtil.isHdrEnabled(processingMode.hdrMode)) {
            return 2;
        }
        if (CaptureModeUtil.isNightModeEnabled(processingMode.cameraMode, processingMode.nightMode)) {
            return 6;
        }
        if (CaptureModeUtil.isRetouchEnabled(processingMode.retouchMode)) {
            return 2;
        }
        if (rotationByCameraMode.containsKey(processingMode.cameraMode)) {
            return rotationByCameraMode.get(processingMode.cameraMode);
        }
        return 1;
    }
}
