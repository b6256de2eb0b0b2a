/*
 * A message type with a single field, pushNotificationEvent_. Its dynamicMethod answers numbered
 * requests from the base class by returning, in turn, a byte flag, null, field metadata, a new
 * instance, a builder, the shared default instance, or a parser. The parser is created once and
 * only on first request. The static block registers the default instance with the base class when
 * the class initializes.
 */
package unnamed;

public final class PushNotificationEvent2 extends GeneratedMessageLite2<PushNotificationEvent2, GeneratedBuilder> {
    public static final PushNotificationEvent2 DEFAULT_INSTANCE = new PushNotificationEvent2();
    /**
     * Number assigned to the single pushNotificationEvent_ field.
     */
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    /**
     * Volatile so that the parser built under the lock in dynamicMethod is visible to threads that
     * read it without locking.
     */
    private static volatile MessageParser<PushNotificationEvent2> PARSER = null;
    // Accessed by name through the message info below.
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Request codes start at 1, so subtracting one maps code 1 to case 0; any code below 1 or
        // above 6 falls to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The metadata refers to pushNotificationEvent_ by its name, so renaming that
                // field requires changing this string as well.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEvent2();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser<PushNotificationEvent2> messageParser = PARSER;
                if (messageParser == null) {
                    // Rechecking PARSER inside the lock stops two threads that both saw null from
                    // creating separate parsers.
                    synchronized (PushNotificationEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    static {
        // Runs at class initialization, so the default instance is registered before any lookup by
        // class.
        GeneratedMessageLite2.registerDefaultInstance(PushNotificationEvent2.class, DEFAULT_INSTANCE);
    }
}
