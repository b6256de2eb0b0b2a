/*
 * Describes a message with no fields to the generated-message runtime: dispatch answers each
 * numbered request with a constant, a new instance or builder, or the one shared parser.
 */
package unnamed;

/** What the user is to the lens's owner, as a lens launch's user profile carries it (UserProfile field 9); the app reads none of its fields. */
public final class FriendInfo extends GeneratedMessage2<FriendInfo, MessageBuilder3> {
    private static volatile MessageParser2<FriendInfo> PARSER;
    public static final FriendInfo DEFAULT_INSTANCE = new FriendInfo();

    static {
        GeneratedMessage2.registerDefaultInstance(FriendInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // An empty info string and object array, so the message has no fields to read or
                // write.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FriendInfo();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each making a parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (FriendInfo.class) {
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
