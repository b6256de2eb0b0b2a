/*
 * Holds the level field and a single dispatch method through which the base class asks for a
 * marker byte, message info, new instances and builders, the default instance or the parser.
 */
package unnamed;

/**
 * The exposure level logged with a camera mode: the storage count bucketed into ten levels, 0 to 9 (see ExposureLevelAction).
 */
public final class ExposureLevel extends lhq<ExposureLevel, lhk> implements lja {
    public static final ExposureLevel DEFAULT_INSTANCE;
    private static volatile ljf<ExposureLevel> PARSER;
    public int bitField0;
    public int level;

    private ExposureLevel() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The code is shifted down by one, so method 1 hits case 0; codes without a case, case 1
        // among them, give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ExposureLevel();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ExposureLevel> parser = PARSER;
                if (parser == null) {
                    // Checked again under the class lock so racing threads store just one parser;
                    // volatile publishes it to the rest.
                    synchronized (ExposureLevel.class) {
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
        // Made and handed to lhq.H as the class loads, before any dispatch call can ask for it.
        ExposureLevel defaultInstance = new ExposureLevel();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ExposureLevel.class, defaultInstance);
    }
}
