/*
 * Message type carrying one PushNotificationDeliveryEvent as field 1. Per request code,
 * invokeMethod hands out the byte 1, null, the one-entry field layout, a new container, a builder
 * given the default, the default itself, or the shared parser.
 */
package unnamed;

public final class PushNotificationContainer extends GeneratedMessage2<PushNotificationContainer, MessageBuilder3> {
    public static final PushNotificationContainer DEFAULT_INSTANCE;
    private static volatile MessageParser2<PushNotificationContainer> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static {
        PushNotificationContainer pushNotificationContainer = new PushNotificationContainer();
        DEFAULT_INSTANCE = pushNotificationContainer;
        // Registering during class initialisation means DEFAULT_INSTANCE is set before any request
        // reaches invokeMethod.
        GeneratedMessage2.registerDefaultInstance(PushNotificationContainer.class, pushNotificationContainer);
    }

    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationContainer();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                // The unlocked read comes first. The lock and second check run only while no
                // parser exists, and the volatile write publishes it to other threads.
                if (messageParser2 == null) {
                    synchronized (PushNotificationContainer.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<PushNotificationContainer>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
