/*
 * Answers front-camera mirroring questions from a pre-capture property, the debugEnabled setting
 * and an injected MirrorFlag.
 */
package unnamed;

public final class MirrorCaptureMode {
    private final MirrorFlag mirrorFlag;
    private final XmlConfigValuesRetriever cameraSettings;

    public MirrorCaptureMode(MirrorFlag mirrorFlag, XmlConfigValuesRetriever cameraSettings) {
        this.mirrorFlag = mirrorFlag;
        this.cameraSettings = cameraSettings;
    }

    /**
     * True only for a FRONT camera whose mirror mode is ON; any other facing returns false without
     * reading the mode.
     */
    public static final boolean isFrontMirrorCapture(PreCaptureProperty preCaptureProperty) {
        if (!preCaptureProperty.getCameraProperties().equals(CameraFacing.FRONT)) {
            return false;
        }
        return preCaptureProperty.mirrorFrontCaptureMode.equals(MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON);
    }

    public final MirrorFrontCaptureMode captureMode() {
        // debugEnabled alone selects ON or OFF; no other setting is consulted.
        return cameraSettings.debugEnabled
                ? MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON
                : MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_OFF;
    }

    public final boolean isMirrorEnabled() {
        return mirrorFlag.value;
    }
}
