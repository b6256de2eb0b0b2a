/*
 * Declares a second message type with the same single metadata field and the same dispatch as the
 * acknowledgement type. The default instance is created and registered during class
 * initialization. The base class reaches the layout, builders, instances and parser only through
 * the numbered requests handled by dynamicMethod.
 */
package unnamed;

public final class BitmojiAppEventMessage3 extends GeneratedMessageLite2<BitmojiAppEventMessage3, GeneratedBuilder> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser<BitmojiAppEventMessage3> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        BitmojiAppEventMessage3 instance = new BitmojiAppEventMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(BitmojiAppEventMessage3.class, instance);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Shifting by one means request 1 returns the byte flag 1, request 2 returns null, and
        // request 6 returns the shared default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout names only this one field and pairs it with an empty info string and
                // the default instance.
                Object[] fieldNames = {"bitmojiAppEventBase_"};
                BitmojiAppEventMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new BitmojiAppEventMessage3();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created lazily under the class lock and published through the
                // volatile field, so every caller gets the same parser instance.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage3.class) {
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
