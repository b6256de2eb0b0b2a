/*
 * Generated message wrapping one PushNotificationDeliveryEvent in pushNotificationEvent_ under
 * field number 1. Loading the class creates DEFAULT_INSTANCE and registers it with
 * GeneratedMessage2. dynamicMethod then answers numbered requests from the base class.
 */
package unnamed;

public final class PushNotificationEventHolder extends GeneratedMessage2<PushNotificationEventHolder, MessageBuilder3>
{
    public static final PushNotificationEventHolder DEFAULT_INSTANCE;
    public static final int PUSH_NOTIFICATION_EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<PushNotificationEventHolder> PARSER;
    private PushNotificationDeliveryEvent pushNotificationEvent_;

    static
    {
        PushNotificationEventHolder pushNotificationEvent = new PushNotificationEventHolder();
        DEFAULT_INSTANCE = pushNotificationEvent;
        GeneratedMessage2.registerDefaultInstance(PushNotificationEventHolder.class, pushNotificationEvent);
    }

    @Override
    public final Object dynamicMethod(int i)
    {
        // Numbers 1 and 2 return byte 1 and null; 3 describes the single field through
        // MessageInfo; 4, 5 and 6 give a new holder, a builder and the default instance; anything
        // else yields the parser.
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arrayOfObject = {"pushNotificationEvent_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
            case 3:
                return new PushNotificationEventHolder();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

        }
        Parser localParser = PARSER;
        // Built once, on first demand: the unlocked read of the volatile PARSER is checked again
        // inside the class lock.
        if (localParser == null)
            synchronized (PushNotificationEventHolder.class)
            {
                localParser = PARSER;
                if (localParser == null)
                {
                    localParser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                    PARSER = localParser;
                }
            }

        return localParser;
    }
}
