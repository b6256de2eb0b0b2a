/*
 * Defines a message type holding one metadata field. Its default instance is built once when the
 * class loads and registered with the base class. dynamicMethod answers the base class's numbered
 * requests for the initialization flag, the field layout, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class BitmojiAppEventAck extends GeneratedMessageLite2<BitmojiAppEventAck, GeneratedBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventAck DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEventAck> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        BitmojiAppEventAck instance = new BitmojiAppEventAck();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(BitmojiAppEventAck.class, instance);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so a request of 3 lands in case 2 and returns the field
        // layout; any number outside 1 to 6 returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"bitmojiAppEventBase_"};
                BitmojiAppEventAck defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new BitmojiAppEventAck();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking: the volatile read lets later calls skip the lock, and
                // the second read inside the lock keeps two threads from each installing their own
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventAck.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
