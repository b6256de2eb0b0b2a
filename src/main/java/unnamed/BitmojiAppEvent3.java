/*
 * Protobuf-lite style message with a single field, bitmojiAppEventBase_. A default instance is
 * created and registered at class load, and dynamicMethod answers the runtime's numbered requests
 * for initialization state, schema info, new instances, builders, the default instance and the
 * parser.
 */
package unnamed;

public final class BitmojiAppEvent3 extends GeneratedMessage2<BitmojiAppEvent3, MessageBuilder3> {
    public static final BitmojiAppEvent3 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent3> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(int methodId) {
        // The id is shifted down by one, so 1 maps to case 0; ids 1 to 6 are handled explicitly,
        // and any other value, including 0 or 7, falls to the parser.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEvent3();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER field creates one parser, even
                // when several threads ask at the same time.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        BitmojiAppEvent3 instance = new BitmojiAppEvent3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent3.class, instance);
    }
}
