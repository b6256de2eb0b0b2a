/*
 * Defines a generated message with one field, bitmojiAppEventBase_ of type BitmojiEventMetadata,
 * numbered 1. Its static initializer creates the default instance and registers it. dynamicMethod
 * answers the base class's numbered requests for metadata, new instances, builders and the parser.
 */
package unnamed;

public final class BitmojiAppEvent10 extends GeneratedMessage2<BitmojiAppEvent10, MessageBuilder3>
{
    public static final BitmojiAppEvent10 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile Parser<BitmojiAppEvent10> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    static
    {
        BitmojiAppEvent10 bitmojiAppEvent = new BitmojiAppEvent10();
        DEFAULT_INSTANCE = bitmojiAppEvent;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEvent10.class, bitmojiAppEvent);
    }

    @Override
    public final Object dynamicMethod(int i)
    {
        // Request 1 gives byte 1, 2 gives null, 3 a MessageInfo over the field name, 4 a new
        // instance, 5 a builder on the default instance, 6 the default instance; any other value
        // falls through to the parser.
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arrayOfObject = {"bitmojiAppEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
            case 3:
                return new BitmojiAppEvent10();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

        }
        Parser localParser = PARSER;
        // Double-checked locking on the volatile PARSER creates at most one shared parser.
        if (localParser == null)
            synchronized (BitmojiAppEvent10.class)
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
