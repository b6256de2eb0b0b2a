/*
 * Logs a prebuilt SessionSetting by placing it in a fresh CaptureRequest2 and passing that to the
 * CameraLiteMetricsLogger given to apply, which returns null.
 */
package unnamed;

public final class SessionSettingAction implements Function2 {
    public final SessionSetting sessionSetting;

    public SessionSettingAction(SessionSetting sessionSetting) {
        this.sessionSetting = sessionSetting;
    }

    @Override
    public final Object apply(Object obj) {
        SessionSetting sessionSetting = this.sessionSetting;
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        if (m.isBuilt) {
            m.copyOnWrite();
            m.isBuilt = false;
        }
        CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
        // A null sessionSetting throws NullPointerException here, before anything is logged.
        sessionSetting.getClass();
        captureRequest2.sessionSetting = sessionSetting;
        // Marks sessionSetting as set on the request.
        captureRequest2.bitField0 |= 134217728;
        logger.logEvent((CaptureRequest2) m.build());
        return null;
    }
}
