package unnamed;

public final class PushNotificationEventMessage3 extends GeneratedMessage<PushNotificationEventMessage3, MessageBuilder5> {
    public static final PushNotificationEventMessage3 DEFAULT_INSTANCE = new PushNotificationEventMessage3();
    private static volatile MessageParser6<PushNotificationEventMessage3> PARSER;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEventMessage3();
            case 4:
                return new MessageBuilder5<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser6<PushNotificationEventMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultConstructorMarker<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(PushNotificationEventMessage3.class, DEFAULT_INSTANCE);
    }
}
