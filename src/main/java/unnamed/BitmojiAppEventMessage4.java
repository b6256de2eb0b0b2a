/*
 * A generated-style message with one BitmojiEventMetadata field, field number 1. The static block
 * registers the shared default instance, and dynamicMethod answers the message runtime's requests
 * for metadata, new objects, a builder and the parser.
 */
package unnamed;

public final class BitmojiAppEventMessage4 extends GeneratedMessage2<BitmojiAppEventMessage4, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventMessage4 DEFAULT_INSTANCE = new BitmojiAppEventMessage4();
    private static volatile MessageParser2<BitmojiAppEventMessage4> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one: 1 gives the byte 1, 2 gives null, 3 the message info naming
        // the single field, 4 a new instance, 5 a builder and 6 the default instance; any other
        // code returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventMessage4();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    // Double-checked locking on the class: PARSER is volatile, so the second read
                    // inside the lock sees a parser another thread already published, and only
                    // then is a new one created.
                    synchronized (BitmojiAppEventMessage4.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
