/*
 * Logs a prebuilt CaptureSetting: apply places it in a fresh CaptureRequest2, hands the request to
 * the CameraLiteMetricsLogger passed in, and returns null.
 */
package unnamed;

public final class CaptureSettingAction implements Function2 {
    public final CaptureSetting captureSetting;

    public CaptureSettingAction(CaptureSetting captureSetting) {
        this.captureSetting = captureSetting;
    }

    @Override
    public final Object apply(Object obj) {
        CaptureSetting captureSetting = this.captureSetting;
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        if (m.isBuilt) {
            m.copyOnWrite();
            m.isBuilt = false;
        }
        CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
        // A null captureSetting makes getClass() throw NullPointerException before anything is
        // logged.
        captureSetting.getClass();
        captureRequest2.captureSetting = captureSetting;
        // 0x80000000 is the top bit of the int and marks captureSetting as set on the request.
        captureRequest2.bitField0 |= 0x80000000;
        logger.logEvent((CaptureRequest2) m.build());
        return null;
    }
}
