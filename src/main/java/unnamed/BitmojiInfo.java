/*
 * Holds no data of its own and only answers numbered requests from the message base class. Those
 * answers are a fixed flag byte, a schema that lists no fields, new instances and builders, the
 * shared default instance, or a parser that is built once and then reused.
 */
package unnamed;

/** The user's Bitmoji, as a lens launch's user profile carries it (UserProfile field 8); the app reads none of its fields. */
public final class BitmojiInfo extends GeneratedMessage2<BitmojiInfo, MessageBuilder3> {
    private static volatile MessageParser2<BitmojiInfo> PARSER;
    public static final BitmojiInfo DEFAULT_INSTANCE = new BitmojiInfo();

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // Switches on method minus one, so method 1 gets the byte 1, method 3 the empty schema,
        // method 6 the default instance, and 7 or any other number the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new BitmojiInfo();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                MessageParser2 parser = PARSER;
                // Takes the lock only while the volatile field is still null. Reading it again
                // under the lock stops two threads that both saw null from each building and
                // storing a parser.
                if (parser == null) {
                    synchronized (BitmojiInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
