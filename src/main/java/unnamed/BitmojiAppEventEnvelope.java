/*
 * Message type with a single message field, number 1, holding the event-metadata message. The
 * runtime drives it through buildDynamic, which answers each numbered request with the matching
 * helper object.
 */
package unnamed;

public final class BitmojiAppEventEnvelope extends GeneratedMessage2<BitmojiAppEventEnvelope, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEventEnvelope> PARSER;
    public static final BitmojiAppEventEnvelope DEFAULT_INSTANCE = new BitmojiAppEventEnvelope();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object buildDynamic(int method) {
        // Codes map as follows: 1 gives byte 1, 2 gives null, 3 gives the layout naming the one
        // backing field, 4 a fresh instance, 5 a builder over the default, 6 the default, and any
        // other code the parser. For example, method 3 lands in case 2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"bitmojiAppEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BitmojiAppEventEnvelope();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created lazily with double-checked locking. PARSER is volatile so
                // an unlocked reader sees a finished parser, and the re-read under the lock stops
                // two threads from each creating one.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventEnvelope.class) {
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
