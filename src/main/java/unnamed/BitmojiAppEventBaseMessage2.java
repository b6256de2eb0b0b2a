/*
 * Message class in the generated lite-message pattern, holding one BitmojiEventMetadata field
 * under field number 1. dynamicMethod answers runtime requests by a 1-based operation code: the
 * initialization flag, a null slot, the field schema, a fresh instance, a builder, the default
 * instance or the parser. The static initializer registers the default instance, so the type is
 * known to the runtime before any parsing happens. The parser is created lazily once and then
 * shared.
 */
package unnamed;

public final class BitmojiAppEventBaseMessage2 extends GeneratedMessageLite2<BitmojiAppEventBaseMessage2, GeneratedBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser<BitmojiAppEventBaseMessage2> PARSER;
    public static final BitmojiAppEventBaseMessage2 DEFAULT_INSTANCE = new BitmojiAppEventBaseMessage2();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessageLite2.registerDefaultInstance(BitmojiAppEventBaseMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int numberValue) {
        // Subtracting one maps codes 1 to 6 onto cases 0 to 5; every other code returns the
        // parser.
        switch (numberValue - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The object array lists the single backing field by name.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventBaseMessage2();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking. PARSER is volatile, so the unlocked read sees a fully
                // built parser. The second read under the class lock lets only one racing thread
                // create it.
                MessageParser<BitmojiAppEventBaseMessage2> messageParser = PARSER;
                if (messageParser == null) {
                    Class<BitmojiAppEventBaseMessage2> cls = BitmojiAppEventBaseMessage2.class;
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
