package unnamed;

public final class PushNotificationEventMessage4 extends GeneratedMessageLite2<PushNotificationEventMessage4, GeneratedBuilder> {
    private static volatile MessageParser<PushNotificationEventMessage4> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEventMessage4 DEFAULT_INSTANCE = new PushNotificationEventMessage4();
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static {
        GeneratedMessageLite2.registerDefaultInstance(PushNotificationEventMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int numberValue) {
        switch (numberValue - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEventMessage4();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser<PushNotificationEventMessage4> messageParser = PARSER;
                if (messageParser == null) {
                    Class<PushNotificationEventMessage4> cls = PushNotificationEventMessage4.class;
                    synchronized (cls) {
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
