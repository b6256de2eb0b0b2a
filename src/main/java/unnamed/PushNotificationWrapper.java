/*
 * Message type on GeneratedMessageLite2 wrapping a single PushNotificationDeliveryEvent as field
 * 1. When the class loads, it creates one default instance and registers it with the base class.
 * dynamicMethod maps the base class's numbered requests to the field layout, a new instance, a
 * builder, the default instance or a parser made on first use and then reused.
 */
package unnamed;

public final class PushNotificationWrapper extends GeneratedMessageLite2<PushNotificationWrapper, GeneratedBuilder> {
    public static final PushNotificationWrapper DEFAULT_INSTANCE;
    private static volatile MessageParser<PushNotificationWrapper> PARSER = null;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static {
        PushNotificationWrapper pushNotificationWrapper = new PushNotificationWrapper();
        DEFAULT_INSTANCE = pushNotificationWrapper;
        GeneratedMessageLite2.registerDefaultInstance(PushNotificationWrapper.class, pushNotificationWrapper);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Subtracting 1 maps i = 6 to case 5 and the default instance; every i outside 1 to 6
        // lands on the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new szz(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationWrapper();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile field is checked without locking, then again under the class lock,
                // so only one parser is created even when several threads ask first at once.
                MessageParser<PushNotificationWrapper> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationWrapper.class) {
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
}
