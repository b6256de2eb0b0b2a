/*
 * Defines a message with three string identifiers and two boolean flags, whose field numbers are
 * given by the public constants. dynamicMethod serves the shared default instance, fresh
 * instances, builders, a field table and a lazily built parser.
 */
package unnamed;

public final class MessageIdentity extends GeneratedMessage2<MessageIdentity, MessageBuilder3> {
    public static final int IS_ARROYO_FIELD_NUMBER = 4;
    public static final int IS_GROUP_FIELD_NUMBER = 3;
    public static final int MESSAGE_TRACKING_ID_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser published inside the lock is seen fully built by threads that read
     * it without the lock.
     */
    private static volatile MessageParser2<MessageIdentity> PARSER = null;
    public static final int SENDER_ID_FIELD_NUMBER = 5;
    public static final int SERVER_MESSAGE_ID_FIELD_NUMBER = 1;
    private boolean isArroyo_;
    private boolean isGroup_;
    private String serverMessageId_ = "";
    private String messageTrackingId_ = "";
    private String senderId_ = "";
    public static final MessageIdentity DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: code 3 becomes case 2 and yields the field table, while
        // codes of 7 and above or 0 and below all fall to the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 to 5 in order.
                Object[] fieldNames = {"serverMessageId_", "messageTrackingId_", "isGroup_", "isArroyo_", "senderId_"};
                MessageIdentity defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, "", fieldNames);
            case 3:
                return new MessageIdentity();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Lazily creates the shared parser with double-checked locking.
                MessageParser2<MessageIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageIdentity.class) {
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

    static {
        // Built in the static initializer so DEFAULT_INSTANCE is set before dynamicMethod can hand
        // it out, then registered under this class.
        MessageIdentity defaultInstance = new MessageIdentity();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(MessageIdentity.class, defaultInstance);
    }
}
