/*
 * Generated message class with one nested metadata field, whose runtime operations are all served
 * by dynamicMethod through an integer selector. When the class loads, the static block registers
 * DEFAULT_INSTANCE with GeneratedMessage. That same instance seeds the field table, the builder
 * and the lazily created parser that the switch hands out.
 */
package unnamed;

public final class BitmojiAppEventEnvelope2 extends GeneratedMessage<BitmojiAppEventEnvelope2, MessageBuilder5> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventEnvelope2 DEFAULT_INSTANCE = new BitmojiAppEventEnvelope2();
    private static volatile MessageParser6<BitmojiAppEventEnvelope2> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one, so selector 1 returns the byte 1, 3 returns the
        // field-name table, 4 a fresh instance, and 7 or any value outside 1 to 6 falls through to
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventEnvelope2();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first callers create and publish at
                // most one parser.
                MessageParser6<BitmojiAppEventEnvelope2> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventEnvelope2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultConstructorMarker<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(BitmojiAppEventEnvelope2.class, DEFAULT_INSTANCE);
    }
}
