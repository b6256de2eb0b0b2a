/*
 * Message with one nested field, pushNotificationEvent_, under tag 1. It answers dynamicMethod
 * codes the same way the other generated messages do: codes 1 to 6 give a flag, null, schema info,
 * a new instance, a builder and the default, and any other code gives the lazily built parser.
 */
package unnamed;

public final class PushNotificationMessage extends GeneratedMessage2<PushNotificationMessage, MessageBuilder3> {
    public static final PushNotificationMessage DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser2<PushNotificationMessage> PARSER;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    public PushNotificationMessage() {
    }

    @Override
    public final Object dynamicMethod(int method) {
        // For example, dynamicMethod(5) lands on case 4 and returns a builder seeded with
        // DEFAULT_INSTANCE.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldNames = new Object[]{"pushNotificationEvent_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case 3: {
                return new PushNotificationMessage();
            }
            case 4: {
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (PushNotificationMessage.class) {
                        // The second read under the class lock keeps concurrent first calls from
                        // each publishing their own parser.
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
    }

    static {
        DEFAULT_INSTANCE = new PushNotificationMessage();
        GeneratedMessage2.registerDefaultInstance(PushNotificationMessage.class, DEFAULT_INSTANCE);
    }
}
