/*
 * Protobuf-lite style message wrapping one PushNotificationDeliveryEvent field, number 1. The
 * static initializer creates and registers the default instance. dynamicMethod dispatches on an
 * operation code to return an initialization flag, schema info, a new instance, a builder, the
 * default instance or a lazily created shared parser.
 */
package unnamed;

public final class PushNotificationEventWrapper3 extends GeneratedMessageLite2<PushNotificationEventWrapper3, GeneratedBuilder> {
    public static final PushNotificationEventWrapper3 DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser<PushNotificationEventWrapper3> PARSER;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static {
        PushNotificationEventWrapper3 pushNotificationEventWrapper3 = new PushNotificationEventWrapper3();
        DEFAULT_INSTANCE = pushNotificationEventWrapper3;
        GeneratedMessageLite2.registerDefaultInstance(PushNotificationEventWrapper3.class, pushNotificationEventWrapper3);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes become 0-based: 1 gives byte 1, 2 null, 3 the schema, 4 a new message, 5 a
        // builder, 6 the default instance, and every other code the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema refers to the private field backing field number 1 by its name.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"pushNotificationEvent_"});
            case 3:
                return new PushNotificationEventWrapper3();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking: an unlocked read of the volatile PARSER, then a re-check
                // under the class lock, so concurrent first callers end up with the same parser
                // instance.
                MessageParser<PushNotificationEventWrapper3> parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationEventWrapper3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
