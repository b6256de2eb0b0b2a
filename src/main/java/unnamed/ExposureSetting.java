/*
 * Holds the first and second fields and one dispatch method answering the base class's requests: a
 * marker byte, message info, new instances and builders, the default instance, or the parser.
 */
package unnamed;

/**
 * The camera-mode pair of an exposure change, each mode's code less one (see SetPairFunction).
 */
public final class ExposureSetting extends lhq<ExposureSetting, lhk> implements lja {
    public static final ExposureSetting DEFAULT_INSTANCE;
    private static volatile ljf<ExposureSetting> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private ExposureSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Subtracting one maps method 1 to case 0; case 1 and any unlisted code fall to the
        // default and give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ExposureSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ExposureSetting> parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two threads from each storing a
                    // parser; the volatile field makes the stored one seen by all.
                    synchronized (ExposureSetting.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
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
        // Built and passed to lhq.H in the static initializer, so it exists before a dispatch call
        // returns it.
        ExposureSetting defaultInstance = new ExposureSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ExposureSetting.class, defaultInstance);
    }
}
