/*
 * Start-event message holding only the shared metadata field under field number 1. The
 * GeneratedMessage2 base drives it through dispatch. One request returns the name-based schema,
 * others return a new instance, a builder seeded with the default instance, or the default itself.
 * All remaining request numbers yield one lazily built parser, stored in PARSER for later calls.
 */
package unnamed;

public final class BitmojiAppEventStart extends GeneratedMessage2<BitmojiAppEventStart, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventStart DEFAULT_INSTANCE;
    private static volatile MessageParser2<BitmojiAppEventStart> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dispatch(int method) {
        MessageParser2<BitmojiAppEventStart> parser;
        // Subtracting one maps request numbers 1 to 6 onto cases 0 to 5; for example, request 5
        // yields a builder, and anything outside 1 to 6 yields the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"bitmojiAppEventBase_"};
                BitmojiAppEventStart bitmojiAppEventStart = DEFAULT_INSTANCE;
                return new MessageInfo(bitmojiAppEventStart, "", fieldNames);
            case 3:
                return new BitmojiAppEventStart();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is checked before and again after taking the class lock. A thread that
                // waited on the lock therefore sees the parser the first thread stored and reuses
                // it, instead of building another.
                MessageParser2<BitmojiAppEventStart> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (BitmojiAppEventStart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser2 created = new MessageParser(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // The static block runs before any dispatch call on this class, so DEFAULT_INSTANCE is set
        // and registered in time for the builder, parser and schema cases.
        BitmojiAppEventStart bitmojiAppEventStart = new BitmojiAppEventStart();
        DEFAULT_INSTANCE = bitmojiAppEventStart;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventStart.class, bitmojiAppEventStart);
    }
}
