package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitEvent2 extends GeneratedMessage2<BitmojiKitEvent2, MessageBuilder3> {
    public static final BitmojiKitEvent2 DEFAULT_INSTANCE = new BitmojiKitEvent2();
    private static volatile MessageParser2<BitmojiKitEvent2> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiKitEvent2.class, DEFAULT_INSTANCE);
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
                return new BitmojiKitEvent2();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<BitmojiKitEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiKitEvent2.class) {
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
