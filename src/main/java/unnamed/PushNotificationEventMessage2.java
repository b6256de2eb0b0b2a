/*
 * Protobuf message with one field, pushNotificationEvent_. dynamicMethod answers numbered requests
 * with metadata, instances, a builder or a shared parser, and the class's static block creates and
 * registers the default instance when the class loads.
 */
package unnamed;

public final class PushNotificationEventMessage2 extends GeneratedMessage2<PushNotificationEventMessage2, MessageBuilder3> {
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    public static final PushNotificationEventMessage2 DEFAULT_INSTANCE;
    private PushNotificationDeliveryEvent pushNotificationEvent_;
    private static volatile MessageParser2 PARSER;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are offset by one: 1 gives byte 1, 2 gives null, 3 a MessageInfo naming the
        // single field, 4 a new instance, 5 a builder and 6 the default instance; any other number
        // gives the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] objects = new Object[]{"pushNotificationEvent_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);

            case 3:
                return new PushNotificationEventMessage2();

            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                MessageParser2 parser;
                // PARSER is volatile and checked again under the class lock, so concurrent callers
                // create at most one parser.
                if ((parser = PARSER) == null) {
                    synchronized (PushNotificationEventMessage2.class) {
                        if ((parser = PARSER) == null) {
                            PARSER = parser = new MessageParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
        }
    }

    static {
        // The default instance exists before any instance method can run, because this block
        // executes when the class loads.
        PushNotificationEventMessage2 instance = new PushNotificationEventMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage2.registerDefaultInstance(PushNotificationEventMessage2.class, instance);
    }
}
