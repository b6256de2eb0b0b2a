/*
 * Message type with one field, bitmojiAppEventBase_, that registers its default instance when the
 * class loads so the generic message runtime can find it. The runtime calls dynamicMethod with a
 * numeric code, and each code returns a different artifact for this type: a new instance, a
 * builder, the default instance, the field schema or the shared parser.
 */
package unnamed;

public final class BitmojiAppEventBaseMessage extends GeneratedMessage2<BitmojiAppEventBaseMessage, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventBaseMessage DEFAULT_INSTANCE = new BitmojiAppEventBaseMessage();
    private static volatile MessageParser2<BitmojiAppEventBaseMessage> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventBaseMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one: code 1 returns the byte 1, code 2 returns null, 3 the
        // MessageInfo schema, 4 a new message, 5 a builder, 6 DEFAULT_INSTANCE, and any other code
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEventBaseMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // This is double-checked locking: PARSER is volatile, and it is read again inside
                // the class lock so that only one parser is ever created and published.
                MessageParser2<BitmojiAppEventBaseMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEventBaseMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
