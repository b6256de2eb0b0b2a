package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostStart extends GeneratedMessage2<StoryPostStart, MessageBuilder3> {
    public static final StoryPostStart DEFAULT_INSTANCE = new StoryPostStart();
    private static volatile MessageParser2<StoryPostStart> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StoryPostStart.class, DEFAULT_INSTANCE);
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
                return new StoryPostStart();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StoryPostStart> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryPostStart.class) {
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
