/*
 * Message type with one BitmojiEventMetadata field, bitmojiAppEventBase_, under field number 1.
 * The class keeps one shared default instance, registered with GeneratedMessageLite2 when the
 * class loads. Every request from the base class goes through dispatch, which returns metadata, a
 * new message, a builder, the default instance or a lazily built parser, depending on the code
 * passed in.
 */
package unnamed;

public final class BitmojiAppEvent14 extends GeneratedMessageLite2<BitmojiAppEvent14, GeneratedBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent14 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEvent14> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        BitmojiAppEvent14 bitmojiAppEvent14 = new BitmojiAppEvent14();
        DEFAULT_INSTANCE = bitmojiAppEvent14;
        // Registration happens in the static initializer, so DEFAULT_INSTANCE is set before
        // dispatch can reference it.
        GeneratedMessageLite2.registerDefaultInstance(BitmojiAppEvent14.class, bitmojiAppEvent14);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int i) {
        MessageParser<BitmojiAppEvent14> messageParser;
        // The code is shifted by one. dispatch(1) returns the byte 1, dispatch(2) null,
        // dispatch(3) the field layout naming bitmojiAppEventBase_, dispatch(4) a fresh message,
        // dispatch(5) a builder seeded with the default instance and dispatch(6) the default
        // instance. Any other code, such as 0 or 7, falls through to the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent14();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is volatile and is read once outside the lock and again inside it.
                // Concurrent first callers therefore create at most one DefaultMessageParser, and
                // later calls skip the lock.
                MessageParser<BitmojiAppEvent14> messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (BitmojiAppEvent14.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultMessageParser defaultMessageParser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = defaultMessageParser;
                            messageParser = defaultMessageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser2;
        }
    }
}
