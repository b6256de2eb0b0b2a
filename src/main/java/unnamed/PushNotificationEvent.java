/*
 * Message class with one field, pushNotificationEvent_ of type PushNotificationDeliveryEvent,
 * whose field-number constant is 1; a shared default instance is registered with GeneratedMessage2
 * when the class loads. Codes 1 to 6 passed to dispatch return a constant byte 1, null, a
 * MessageInfo naming the field, a new empty instance, a new builder, or the default instance; any
 * other code returns a parser.
 */
package unnamed;

public final class PushNotificationEvent extends GeneratedMessage2<PushNotificationEvent, MessageBuilder3> {
    private static volatile MessageParser2<PushNotificationEvent> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEvent DEFAULT_INSTANCE = new PushNotificationEvent();
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static {
        GeneratedMessage2.registerDefaultInstance(PushNotificationEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"pushNotificationEvent_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PushNotificationEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created once, on first request, under the class lock; the second
                // read inside the lock keeps two racing threads from both building one.
                MessageParser2 messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PushNotificationEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
