/*
 * Keeps a lens spin event's event base, lens id and view time in seconds. Fields are set through
 * static setters on a given instance, and dynamicMethod returns, by request number, a flag, field
 * table, new instance, builder, default instance or a lazily made shared parser.
 */
package unnamed;

/** AnalyticsEvent2's camera kit lens spin event: EventRecorder sets it, BusinessMetricParser reads it. */
public final class CameraKitLensSpin extends GeneratedMessage2<CameraKitLensSpin, MessageBuilder3> {
    public static final CameraKitLensSpin DEFAULT_INSTANCE = new CameraKitLensSpin();
    private static volatile MessageParser2<CameraKitLensSpin> PARSER;
    public CameraKitInfo cameraKitEventBase_;
    public String lensId_ = "";
    /**
     * This starts at 0.0 and holds whatever double is set, with no range check.
     */
    public double viewTimeSec_;

    static {
        GeneratedMessage2.registerDefaultInstance(CameraKitLensSpin.class, DEFAULT_INSTANCE);
    }

    public static void setCameraKitEventBase(CameraKitLensSpin message, CameraKitInfo value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(CameraKitLensSpin message, String value) {
        message.lensId_ = value;
    }

    /**
     * The value is stored as given, so a fraction such as 1.5 seconds is kept exactly as passed.
     */
    public static void setViewTimeSec(CameraKitLensSpin message, double value) {
        message.viewTimeSec_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request 3 becomes case 2, whose table lists three fields in declaration order, and
        // requests 0 or 7 and above fall to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "viewTimeSec_"});
            case 3:
                return new CameraKitLensSpin();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<CameraKitLensSpin> parser = PARSER;
                if (parser == null) {
                    // The recheck under the class lock stops two threads from each creating and
                    // publishing a parser.
                    synchronized (CameraKitLensSpin.class) {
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
