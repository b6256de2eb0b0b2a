/*
 * Message type with a single nested metadata field, field number 1. Its dispatch method answers
 * numbered requests from the GeneratedMessage2 base. Case 2 describes the schema by field name,
 * and cases 3 to 5 supply a fresh instance, a builder or the shared default instance. Any other
 * number returns a parser that is created once and then reused.
 */
package unnamed;

public final class BitmojiAppEventResume extends GeneratedMessage2<BitmojiAppEventResume, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventResume DEFAULT_INSTANCE;
    private static volatile MessageParser2<BitmojiAppEventResume> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dispatch(int method) {
        MessageParser2<BitmojiAppEventResume> parser;
        // Requests are shifted down by one, so request 3 returns the schema and request 1 the byte
        // 1; 0 or 7 fall through to the parser branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"bitmojiAppEventBase_"};
                BitmojiAppEventResume bitmojiAppEventResume = DEFAULT_INSTANCE;
                return new MessageInfo(bitmojiAppEventResume, "", fieldNames);
            case 3:
                return new BitmojiAppEventResume();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // This is double-checked locking on the volatile PARSER. The lock is taken only
                // while PARSER is null, and the second read inside it keeps two threads from each
                // storing a parser.
                MessageParser2<BitmojiAppEventResume> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (BitmojiAppEventResume.class) {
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
        // The default instance is created and registered during class initialization, so it exists
        // before the first dispatch call needs it.
        BitmojiAppEventResume bitmojiAppEventResume = new BitmojiAppEventResume();
        DEFAULT_INSTANCE = bitmojiAppEventResume;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventResume.class, bitmojiAppEventResume);
    }
}
