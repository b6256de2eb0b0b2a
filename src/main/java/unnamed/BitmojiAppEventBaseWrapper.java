/*
 * Message class in the generated lite-message pattern, with one BitmojiEventMetadata field under
 * field number 1. dynamicMethod dispatches on a 1-based operation code to return the
 * initialization flag, a null slot, the schema, a new instance, a builder, the default instance or
 * a lazily built parser. The default instance is registered when the class loads, so the runtime
 * can find the type before parsing. The parser is made once and reused.
 */
package unnamed;

public final class BitmojiAppEventBaseWrapper extends GeneratedMessageLite2<BitmojiAppEventBaseWrapper, GeneratedBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEventBaseWrapper> PARSER;
    public static final BitmojiAppEventBaseWrapper DEFAULT_INSTANCE = new BitmojiAppEventBaseWrapper();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessageLite2.registerDefaultInstance(BitmojiAppEventBaseWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int numberValue) {
        // Codes 1 to 6 become cases 0 to 5 after the shift; any other code falls to the parser
        // case.
        switch (numberValue - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array names the one backing field the schema refers to.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventBaseWrapper();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The unlocked volatile read is the fast path. Re-reading under the class lock
                // keeps two threads from each building a parser.
                MessageParser<BitmojiAppEventBaseWrapper> messageParser = PARSER;
                if (messageParser == null) {
                    Class<BitmojiAppEventBaseWrapper> cls = BitmojiAppEventBaseWrapper.class;
                    synchronized (cls) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
