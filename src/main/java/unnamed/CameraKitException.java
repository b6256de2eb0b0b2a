/*
 * Keeps one exception event's fields (the shared event base, type, reason and lens id). Static
 * setters write a given instance's fields directly, and dynamicMethod answers numbered requests
 * with a flag, a field table, a new instance, a builder, the default instance or a shared parser.
 */
package unnamed;

/** AnalyticsEvent2's camera kit exception event: EventRecorder sets it, BusinessMetricParser reads it. */
public final class CameraKitException extends GeneratedMessage2<CameraKitException, MessageBuilder3> {
    /**
     * The field initializer runs before the static block below, so the instance registered there
     * is never null.
     */
    public static final CameraKitException DEFAULT_INSTANCE = new CameraKitException();
    private static volatile MessageParser2<CameraKitException> PARSER;
    /**
     * This stays null until setCameraKitEventBase runs; the three strings start empty rather than
     * null.
     */
    public CameraKitInfo cameraKitEventBase_;
    public String type_ = "";
    public String reason_ = "";
    public String lensId_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(CameraKitException.class, DEFAULT_INSTANCE);
    }

    /**
     * Each setter writes the given message in place with no check, so a null value is stored as
     * null.
     */
    public static void setCameraKitEventBase(CameraKitException message, CameraKitInfo value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(CameraKitException message, String value) {
        message.lensId_ = value;
    }

    public static void setType(CameraKitException message, String value) {
        message.type_ = value;
    }

    public static void setReason(CameraKitException message, String value) {
        message.reason_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are shifted down by one, so request 3 lands on case 2 and gets the field names
        // in declaration order. Request 2 gets null, and any request outside 1 to 6, such as 0 or
        // 7, falls to default and gets the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "type_", "reason_", "lensId_"});
            case 3:
                return new CameraKitException();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<CameraKitException> parser = PARSER;
                if (parser == null) {
                    // The volatile read skips the lock once a parser exists, and the re-read under
                    // the class lock keeps two racing threads from storing different parsers.
                    synchronized (CameraKitException.class) {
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
