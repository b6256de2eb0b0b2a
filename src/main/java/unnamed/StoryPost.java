package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPost extends GeneratedMessage2<StoryPost, MessageBuilder3> {
    public static final StoryPost DEFAULT_INSTANCE = new StoryPost();
    private static volatile MessageParser2<StoryPost> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StoryPost.class, DEFAULT_INSTANCE);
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
                return new StoryPost();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StoryPost> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryPost.class) {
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
