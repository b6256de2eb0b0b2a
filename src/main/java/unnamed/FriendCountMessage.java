/*
 * A generated-style message with two fields: base event metadata (field 1) and a long friend count
 * (field 2). The static block registers the default instance, and dynamicMethod serves metadata,
 * instances, a builder and the lazily created parser.
 */
package unnamed;

public final class FriendCountMessage extends GeneratedMessage2<FriendCountMessage, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 2;
    private static volatile MessageParser2<FriendCountMessage> PARSER;
    public static final FriendCountMessage DEFAULT_INSTANCE = new FriendCountMessage();
    private BitmojiEventMetadata bitmojiAppEventBase_;
    private long friendCount_;

    static {
        GeneratedMessage2.registerDefaultInstance(FriendCountMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one: 1 gives the byte 1, 2 gives null, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; any other code returns the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names appear in field-number order, metadata first and friendCount_
                // second, with an empty descriptor string.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "friendCount_"});
            case 3:
                return new FriendCountMessage();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    // Double-checked locking: PARSER is read again under the class lock, so
                    // concurrent callers create at most one parser.
                    synchronized (FriendCountMessage.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
