/*
 * Message type holding one nested metadata field. It registers its default instance with the
 * generic message runtime when the class loads. All behaviour is reached through dispatch, which
 * the base class calls with a selector number.
 */
package unnamed;

public final class BitmojiAppEvent6 extends GeneratedMessage2<BitmojiAppEvent6, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent6 DEFAULT_INSTANCE = new BitmojiAppEvent6();
    /**
     * Created on first request in dispatch. It is volatile so that the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile MessageParser2<BitmojiAppEvent6> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent6.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Selectors are offset by one. Selector 1 yields the byte 1, 2 yields null, 3 the field
        // layout, 4 a fresh empty message, 5 a builder and 6 the shared default. Any other value,
        // such as 7 or 0, falls through to the parser branch.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent6();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (BitmojiAppEvent6.class) {
                        // The field is read again under the lock, so two threads that both passed
                        // the first null check create only one parser.
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
