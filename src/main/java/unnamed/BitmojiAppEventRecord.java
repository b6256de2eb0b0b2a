/*
 * Message type with one message field, number 1, carrying event metadata. buildDynamic supplies
 * the runtime with the layout, new instances, a builder, the default and a shared parser.
 */
package unnamed;

public final class BitmojiAppEventRecord extends GeneratedMessage2<BitmojiAppEventRecord, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEventRecord> PARSER;
    public static final BitmojiAppEventRecord DEFAULT_INSTANCE = new BitmojiAppEventRecord();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        // Registration happens here, after DEFAULT_INSTANCE was set by its initializer above.
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object buildDynamic(int method) {
        // The code is shifted down by one before matching: for example, method 5 hits case 4 and
        // returns a builder, and 0 or anything above 6 falls to the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[]{"bitmojiAppEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BitmojiAppEventRecord();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Volatile field plus a second check inside the class lock means at most one
                // parser is ever stored.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventRecord.class) {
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
