package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryViewsMismatch extends GeneratedMessage2<StoryViewsMismatch, MessageBuilder3> {
    public static final StoryViewsMismatch DEFAULT_INSTANCE = new StoryViewsMismatch();
    private static volatile MessageParser2<StoryViewsMismatch> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StoryViewsMismatch.class, DEFAULT_INSTANCE);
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
                return new StoryViewsMismatch();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StoryViewsMismatch> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryViewsMismatch.class) {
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
