package unnamed;

/**
 * The event as the analytics server takes it: the device's OS and release and one AnalyticsEvent2.
 * EventRecorder builds it, Wrapper carries it with its event, and the business publisher batches it.
 */
public final class ServerEvent extends GeneratedMessage2<ServerEvent, MessageBuilder3> {
    public static final ServerEvent DEFAULT_INSTANCE = new ServerEvent();
    private static volatile MessageParser2<ServerEvent> PARSER;
    /** 1 is Android, the only OS that this app runs on. */
    public int osType_;
    public String osRelease_ = "";
    public AnalyticsEvent2 analyticsEvent_;

    static {
        GeneratedMessage2.registerDefaultInstance(ServerEvent.class, DEFAULT_INSTANCE);
    }

    public static void setOsType(ServerEvent message) {
        message.osType_ = 1;
    }

    public static void setOsRelease(ServerEvent message, String value) {
        message.osRelease_ = value;
    }

    public static void setAnalyticsEvent(ServerEvent message, AnalyticsEvent2 value) {
        message.analyticsEvent_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"osType_", "osRelease_", "analyticsEvent_"});
            case 3:
                return new ServerEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<ServerEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerEvent.class) {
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
