/*
 * Message type with a single nested BitmojiEventMetadata field numbered 1. invokeMethod maps
 * request codes 1 to 6 onto fixed answers such as the field layout, a fresh instance, a builder or
 * the shared default, and any other code returns the parser.
 */
package unnamed;

public final class BitmojiAppEvent4 extends GeneratedMessage2<BitmojiAppEvent4, MessageBuilder3> {
    public static final BitmojiAppEvent4 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent4> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        BitmojiAppEvent4 bitmojiAppEvent4 = new BitmojiAppEvent4();
        DEFAULT_INSTANCE = bitmojiAppEvent4;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent4.class, bitmojiAppEvent4);
    }

    @Override
    public final Object invokeMethod(int i) {
        // Codes are shifted down by one, so code 1 hits case 0, and code 7 or any unmapped value
        // falls to default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent4();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (BitmojiAppEvent4.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<BitmojiAppEvent4>(DEFAULT_INSTANCE);
                            // PARSER is volatile, so the parser stored here is visible to later
                            // reads that skip the lock.
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
