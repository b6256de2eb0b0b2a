/*
 * Keeps a failed-validation event's event base and lens id. Static setters write a given
 * instance's fields in place, and dynamicMethod maps each request number to a flag, a field table,
 * a fresh instance, a builder, the default instance or a parser made once.
 */
package unnamed;

/** AnalyticsEvent2's event of a lens whose content failed validation: EventRecorder sets it, BusinessMetricParser reads it. */
public final class CameraKitLensContentValidationFailed extends GeneratedMessage2<CameraKitLensContentValidationFailed, MessageBuilder3> {
    /**
     * This is assigned before the static block registers it, since field initializers run first in
     * textual order.
     */
    public static final CameraKitLensContentValidationFailed DEFAULT_INSTANCE = new CameraKitLensContentValidationFailed();
    private static volatile MessageParser2<CameraKitLensContentValidationFailed> PARSER;
    /**
     * The event base is null until set, and lensId_ starts as an empty string.
     */
    public CameraKitInfo cameraKitEventBase_;
    public String lensId_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(CameraKitLensContentValidationFailed.class, DEFAULT_INSTANCE);
    }

    public static void setCameraKitEventBase(CameraKitLensContentValidationFailed message, CameraKitInfo value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(CameraKitLensContentValidationFailed message, String value) {
        message.lensId_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request 3 becomes case 2 and lists two fields, and any number besides 1 to 6 reaches
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_"});
            case 3:
                return new CameraKitLensContentValidationFailed();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<CameraKitLensContentValidationFailed> parser = PARSER;
                if (parser == null) {
                    // The parser is created lazily, and the locked second check means concurrent
                    // first callers share one parser.
                    synchronized (CameraKitLensContentValidationFailed.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
