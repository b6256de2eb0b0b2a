/*
 * Message type with one nested metadata field. It builds on a generated-message base class: a
 * shared default instance is registered once at class load, and dynamicMethod answers the base
 * class's requests by code and lazily creates a single shared parser.
 */
package unnamed;

public final class BitmojiAppEvent12 extends GeneratedMessage2<BitmojiAppEvent12, MessageBuilder3> {
    public static final BitmojiAppEvent12 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent12> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static {
        BitmojiAppEvent12 defaultInstance = new BitmojiAppEvent12();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent12.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser2<BitmojiAppEvent12> parser;
        // The code is shifted so 1 maps to case 0. Codes 1 to 6 select fixed answers, and any
        // other value, including 0 or negatives, returns the parser.
        switch(i - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageInfoTable(BitmojiAppEvent12.DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            }
            case 3: {
                return new BitmojiAppEvent12();
            }
            case 4: {
                return new MessageBuilder3<>(BitmojiAppEvent12.DEFAULT_INSTANCE);
            }
            case 5: {
                return BitmojiAppEvent12.DEFAULT_INSTANCE;
            }
            default: {
                parser = PARSER;
                if(parser != null) {
                    return parser;
                }
                // Double-checked locking: PARSER is read again under the class lock, so only one
                // parser is created even when threads race past the first null check.
                synchronized(BitmojiAppEvent12.class) {
                    parser = PARSER;
                    if(parser == null) {
                        parser = new MessageParser<>(BitmojiAppEvent12.DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
        }
    }
}
