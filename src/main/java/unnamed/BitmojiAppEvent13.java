/*
 * Message type with one message-typed field, bitmojiAppEventBase_, numbered 1. The static block
 * registers the shared default instance with GeneratedMessage2, and dynamicMethod answers the base
 * class's numbered requests. Those requests cover initialization state, field layout, new
 * instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class BitmojiAppEvent13  extends GeneratedMessage2<BitmojiAppEvent13, MessageBuilder3> {
    public static final BitmojiAppEvent13 DEFAULT_INSTANCE = new BitmojiAppEvent13();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent13> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent13.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes start at 1, so i - 1 maps them to the cases. For example, 4 lands on case
        // 3 and returns a fresh empty instance, while any code outside 1 to 6 falls to the parser
        // branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The listed name must match the declared field, because MessageInfo reads it
                // together with the empty info string.
                Object[] objects = {"bitmojiAppEventBase_"};
                BitmojiAppEvent13 bitmojiAppEvent13 = DEFAULT_INSTANCE;
                return new MessageInfo(bitmojiAppEvent13, "", objects);
            }
            case 3:
                return new BitmojiAppEvent13();
            case 4:
                return new MessageBuilder3<>(BitmojiAppEvent13.DEFAULT_INSTANCE);
            case 5:
                return BitmojiAppEvent13.DEFAULT_INSTANCE;
            default:
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // racing threads create and publish only one parser.
                MessageParser2<BitmojiAppEvent13> bitmojiAppEvent13Parser = PARSER;
                if (bitmojiAppEvent13Parser == null) {
                    synchronized (BitmojiAppEvent13.class) {
                        bitmojiAppEvent13Parser = PARSER;
                        if (bitmojiAppEvent13Parser == null) {
                            bitmojiAppEvent13Parser = new MessageParser<>(BitmojiAppEvent13.DEFAULT_INSTANCE);
                            PARSER = bitmojiAppEvent13Parser;
                        }
                    }
                }
                return bitmojiAppEvent13Parser;
        }
    }
}
