package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StickerSelectedEvent extends GeneratedMessage2<StickerSelectedEvent, MessageBuilder3> {
    public static final StickerSelectedEvent DEFAULT_INSTANCE = new StickerSelectedEvent();
    private static volatile MessageParser2<StickerSelectedEvent> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(StickerSelectedEvent.class, DEFAULT_INSTANCE);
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
                return new StickerSelectedEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<StickerSelectedEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (StickerSelectedEvent.class) {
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
