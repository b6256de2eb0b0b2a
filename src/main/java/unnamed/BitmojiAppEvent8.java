/*
 * Message class with one field, bitmojiAppEventBase_ of type BitmojiEventMetadata, whose
 * field-number constant is 1; a shared default instance is registered with GeneratedMessage2 when
 * the class loads. Its dispatch method answers numbered requests from the base class: codes 1 to 6
 * return a constant byte 1, null, a MessageInfo naming the field, a new empty instance, a new
 * builder, or the default instance.
 */
package unnamed;

public final class BitmojiAppEvent8 extends GeneratedMessage2<BitmojiAppEvent8, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent8> PARSER;
    public static final BitmojiAppEvent8 DEFAULT_INSTANCE = new BitmojiAppEvent8();
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent8();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other code returns a parser created lazily with double-checked locking;
                // PARSER is volatile, so a thread reading it outside the lock sees a fully built
                // parser.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent8.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
