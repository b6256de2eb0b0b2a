/*
 * Settings message class for the message runtime. One shared default instance is registered when
 * the class loads. dynamicMethod answers the runtime's numbered requests with the memoized flag,
 * the field layout, a new instance, a builder, the default instance, or a parser that is created
 * once.
 */
package unnamed;

public final class CaptureSettingsProto extends GeneratedMessage3<CaptureSettingsProto, MessageBuilder2>
    implements MessageInterface
{
    private static volatile Parser2<CaptureSettingsProto> PARSER;
    public static final CaptureSettingsProto DEFAULT_INSTANCE = new CaptureSettingsProto();
    // Field names are looked up by the message runtime, so they keep their short form.
    public int a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean g;
    public int h;
    public long i;
    public int j;
    public int k;
    public boolean l;
    public int m;
    public String f = "";
    
    /**
     * Static initializers run in source order, so DEFAULT_INSTANCE is already non-null when it is
     * registered here.
     */
    static
    {
        GeneratedMessage3.registerDefaultInstance(CaptureSettingsProto.class, DEFAULT_INSTANCE);
    }
    
    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from the new-instance case below.
     */
    private CaptureSettingsProto()
    {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj)
    {
        // The switch is on i - 1, so i = 7 reaches case 6 and returns the parser. A value with no
        // case, such as i = 2, returns null.
        switch (i - 1)
        {
            case 0: // '\0'
                return (byte)1;

            case 2: // '\002'
                Object aobj[] = {
                    "", "", "", "", "", "", "", "", "", "", CameraMode.getValueVerifier(), "", SettingsLevelEnum.VERIFIER, "", ""
                };
                return buildMessageInfo(DEFAULT_INSTANCE, "", aobj);

            case 3: // '\003'
                return new CaptureSettingsProto();

            case 4: // '\004'
                return new MessageBuilder2<>(DEFAULT_INSTANCE);

            case 5: // '\005'
                return DEFAULT_INSTANCE;

            case 6: // '\006'
                // The parser is read once without the lock. Only when it is null does creation
                // take the class lock, and the recheck keeps a second thread from replacing a
                // parser already published through the volatile field.
                Parser2 parser = PARSER;
                if (parser == null)
                    synchronized (CaptureSettingsProto.class)
                    {
                        parser = PARSER;
                        if (parser == null)
                        {
                            parser = new DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                return parser;
        }
        return null;
    }
}
