package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostMobStory extends GeneratedMessage2<StoryPostMobStory, MessageBuilder3> {
    public static final StoryPostMobStory DEFAULT_INSTANCE = new StoryPostMobStory();
    private static volatile MessageParser2<StoryPostMobStory> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StoryPostMobStory.class, DEFAULT_INSTANCE);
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
                return new StoryPostMobStory();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StoryPostMobStory> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryPostMobStory.class) {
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
