package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryServingDynamoFailure extends GeneratedMessage2<StoryServingDynamoFailure, MessageBuilder3> {
    public static final StoryServingDynamoFailure DEFAULT_INSTANCE = new StoryServingDynamoFailure();
    private static volatile MessageParser2<StoryServingDynamoFailure> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StoryServingDynamoFailure.class, DEFAULT_INSTANCE);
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
                return new StoryServingDynamoFailure();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StoryServingDynamoFailure> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryServingDynamoFailure.class) {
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
