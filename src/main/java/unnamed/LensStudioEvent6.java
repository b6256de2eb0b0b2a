/*
 * Generated message holding one LensSessionEvent field, lensStudioEventBase_, with field number 1;
 * a default instance is built and registered with GeneratedMessage2 when the class loads.
 */
package unnamed;

public final class LensStudioEvent6 extends GeneratedMessage2<LensStudioEvent6, MessageBuilder3>
{
    public static final LensStudioEvent6 DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile Parser<LensStudioEvent6> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static
    {
        LensStudioEvent6 lensStudioEvent = new LensStudioEvent6();
        DEFAULT_INSTANCE = lensStudioEvent;
        GeneratedMessage2.registerDefaultInstance(LensStudioEvent6.class, lensStudioEvent);
    }

    @Override
    public final Object dynamicMethod(int paramInt)
    {
        // Requests are numbered from 1: byte 1, null, field metadata as a MessageInfo, a fresh
        // instance, a builder over DEFAULT_INSTANCE, then DEFAULT_INSTANCE itself; any other
        // number returns the parser.
        switch (paramInt - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arrayOfObject = {"lensStudioEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
            case 3:
                return new LensStudioEvent6();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

        }
        Parser localParser = PARSER;
        // PARSER is volatile and is checked again under the class lock, so concurrent callers
        // share one DefaultInstanceParser.
        if (localParser == null)
            synchronized (LensStudioEvent6.class)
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
