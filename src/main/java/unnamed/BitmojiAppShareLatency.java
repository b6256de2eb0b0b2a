package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppShareLatency extends GeneratedMessage2<BitmojiAppShareLatency, MessageBuilder3> {
    public static final BitmojiAppShareLatency DEFAULT_INSTANCE = new BitmojiAppShareLatency();
    private static volatile MessageParser2<BitmojiAppShareLatency> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppShareLatency.class, DEFAULT_INSTANCE);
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
                return new BitmojiAppShareLatency();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<BitmojiAppShareLatency> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppShareLatency.class) {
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
