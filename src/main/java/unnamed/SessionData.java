package unnamed;

/** The session data that SessionMessage holds; no code sets or reads a field of it. */
public final class SessionData extends GeneratedMessage2<SessionData, MessageBuilder3> {
    public static final SessionData DEFAULT_INSTANCE = new SessionData();
    private static volatile MessageParser2<SessionData> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(SessionData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SessionData();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<SessionData> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionData.class) {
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
