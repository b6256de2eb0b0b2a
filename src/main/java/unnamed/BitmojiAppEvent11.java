/*
 * A protocol buffer message with a single message-typed field, number 1. It registers its shared
 * default instance when the class loads, and the message runtime asks dynamicMethod for everything
 * else: the initialized marker, the schema, new instances, builders, the default instance and the
 * parser.
 */
package unnamed;

public final class BitmojiAppEvent11 extends GeneratedMessage2<BitmojiAppEvent11, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent11 DEFAULT_INSTANCE =
            new BitmojiAppEvent11();
    private static volatile MessageParser2<BitmojiAppEvent11> PARSER = null;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent11.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one, so argument 1 maps to case 0 and reports the
        // message as initialized (byte 1), and argument 3 yields the schema that names the single
        // field.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] array = new Object[]{
                        "bitmojiAppEventBase_"
                };
                BitmojiAppEvent11 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", array);
            case 3:
                return new BitmojiAppEvent11();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        // Any other argument returns the parser, which double-checked locking on the volatile
        // PARSER builds at most once.
        MessageParser2 messageCodec = PARSER;
        if (messageCodec == null) {
            synchronized (BitmojiAppEvent11.class) {
                messageCodec = PARSER;
                if (messageCodec == null) {
                    messageCodec = new MessageParser<>(DEFAULT_INSTANCE);
                    PARSER = messageCodec;
                }
            }
        }
        return messageCodec;
    }
}
