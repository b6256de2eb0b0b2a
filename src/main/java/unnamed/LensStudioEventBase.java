/*
 * A one-field generated message that stores a LensSessionEvent in lensStudioEventBase_ (field 1).
 * It registers a default instance from its static initializer. Through dynamicMethod it serves
 * metadata, instances, builders and a parser that is created on first use.
 */
package unnamed;

public final class LensStudioEventBase extends GeneratedMessage2<LensStudioEventBase, MessageBuilder3>
{
    public static final LensStudioEventBase DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile Parser<LensStudioEventBase> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static
    {
        LensStudioEventBase lensStudioEventBase = new LensStudioEventBase();
        DEFAULT_INSTANCE = lensStudioEventBase;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventBase.class, lensStudioEventBase);
    }

    @Override
    public final Object dynamicMethod(int i)
    {
        // Subtracting 1 maps requests 1 to 6 onto cases 0 to 5; for example, request 4 lands on
        // case 3 and returns a new LensStudioEventBase.
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] arrayOfObject = {"lensStudioEventBase_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
            case 3:
                return new LensStudioEventBase();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;

        }
        Parser localParser = PARSER;
        // The lock is taken only while PARSER is still unset, and the second read stops a
        // duplicate parser from being created.
        if (localParser == null)
            synchronized (LensStudioEventBase.class)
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
