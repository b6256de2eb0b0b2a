package unnamed;

/**
 * How a package registers its flags: the config name, version, whether the name is subpackaged,
 * the flag entries, the source (the package name when sourceCase is 7), the kind and origin of the
 * registration, its params and whether it is enabled. presenceBits marks the fields that are set.
 */
public final class PhenotypeRegistration extends GeneratedMessage2<PhenotypeRegistration, GeneratedMessageLiteBuilder> implements lja {
    public static final PhenotypeRegistration defaultInstance;
    private static volatile ljf<PhenotypeRegistration> PARSER;
    public int presenceBits;
    public String configName = "";
    public int version;
    public boolean subpackaged;
    public lhz<Object> entries = (lhz<Object>) (lhz) lji.b;
    public int sourceCase;
    public Object source = "";
    public int registrationKind;
    public int origin;
    public lgn params = lgn.b;
    public boolean enabled;

    private PhenotypeRegistration() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(defaultInstance, "", new Object[] {});
            case 3:
                return new PhenotypeRegistration();
            case 4:
                return new MessageBuilder2<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ljf<PhenotypeRegistration> parser = PARSER;
                if (parser == null) {
                    synchronized (PhenotypeRegistration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        PhenotypeRegistration instance = new PhenotypeRegistration();
        defaultInstance = instance;
        lhq.H(PhenotypeRegistration.class, instance);
    }
}
