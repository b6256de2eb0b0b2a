/*
 * A message type with one field, bitmojiAppEventBase_, which holds a BitmojiEventMetadata.
 * dynamicMethod takes a numeric selector and returns one of these: an initialization flag, schema
 * info, a new instance, a builder, the shared default instance, or a parser built on first use.
 * The static initializer creates and registers the default instance when the class loads.
 */
package unnamed;

public final class BitmojiAppEvent9 extends GeneratedMessage2<BitmojiAppEvent9, MessageBuilder3> {
    public static final BitmojiAppEvent9 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<BitmojiAppEvent9> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent9.class, DEFAULT_INSTANCE = new BitmojiAppEvent9());
    }

    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(int n) {
        // Selectors are 1-based: n=1 gives byte 1, n=2 gives null, n=3 the field-name info, n=4 a
        // fresh instance, n=5 a builder over the default, and n=6 the default itself; any other n
        // falls through to the parser.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objectArray = new Object[]{"bitmojiAppEventBase_"};
                BitmojiAppEvent9 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", objectArray);
            }
            case 3: {
                return new BitmojiAppEvent9();
            }
            case 4: {
                return new MessageBuilder3<BitmojiAppEvent9>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        // Double-checked locking: PARSER is volatile, so a parser built under the class lock is
        // fully visible to other threads, and the lock keeps two threads from both creating one.
        MessageParser2<BitmojiAppEvent9> messageParser2 = PARSER;
        if (messageParser2 == null) {
            synchronized (BitmojiAppEvent9.class) {
                messageParser2 = PARSER;
                if (messageParser2 == null) {
                    PARSER = messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return messageParser2;
    }
}
