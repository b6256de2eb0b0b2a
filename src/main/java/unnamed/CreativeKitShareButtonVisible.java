package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CreativeKitShareButtonVisible extends GeneratedMessage2<CreativeKitShareButtonVisible, MessageBuilder3> {
    public static final CreativeKitShareButtonVisible DEFAULT_INSTANCE = new CreativeKitShareButtonVisible();
    private static volatile MessageParser2<CreativeKitShareButtonVisible> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(CreativeKitShareButtonVisible.class, DEFAULT_INSTANCE);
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
                return new CreativeKitShareButtonVisible();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<CreativeKitShareButtonVisible> parser = PARSER;
                if (parser == null) {
                    synchronized (CreativeKitShareButtonVisible.class) {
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
