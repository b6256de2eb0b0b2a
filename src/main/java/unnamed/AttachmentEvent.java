/*
 * Defines a message type with an AppLaunchInfo base field and two URL strings. The shared message
 * code reaches it through dynamicMethod, and the parser is built lazily from the default instance.
 */
package unnamed;

public final class AttachmentEvent extends GeneratedMessage2<AttachmentEvent, MessageBuilder3> {
    public static final int ATTACHMENT_URL_FIELD_NUMBER = 3;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser2<AttachmentEvent> PARSER;
    public static final int SOURCE_URL_FIELD_NUMBER = 2;
    public static final AttachmentEvent DEFAULT_INSTANCE = new AttachmentEvent();
    private AppLaunchInfo kitEventBase_;
    private String sourceUrl_ = "";
    private String attachmentUrl_ = "";

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and
        // non-null when registered here.
        GeneratedMessage2.registerDefaultInstance(AttachmentEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Selects by i - 1. For example i = 4 gives case 3, a fresh empty message, and any i
        // outside 1 to 6 falls through to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "sourceUrl_", "attachmentUrl_"});
            case 3:
                return new AttachmentEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (AttachmentEvent.class) {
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
