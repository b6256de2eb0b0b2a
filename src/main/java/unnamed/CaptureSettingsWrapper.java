/*
 * A log message of a long timeout and a CaptureOptions, whose presence bitField0 records. The
 * default instance comes from the static block, and instances, builders and the parser come from
 * a.
 */
package unnamed;

/**
 * The capture settings of a request: a timeout (bit 0x1) and the options (bit 0x2).
 */
public final class CaptureSettingsWrapper extends lhq<CaptureSettingsWrapper, lhk> implements lja {
    public static final CaptureSettingsWrapper DEFAULT_INSTANCE;
    private static volatile ljf<CaptureSettingsWrapper> PARSER;
    public int bitField0;
    /**
     * Starts at zero, so a zero timeout is told from an unset one only by its bit.
     */
    public long timeout;
    /**
     * Null on a new instance, since the private constructor sets nothing.
     */
    public CaptureOptions options;

    private CaptureSettingsWrapper() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new CaptureSettingsWrapper();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read once, then rechecked under the class lock, so racing threads
                // build one parser and all return that same object through the volatile field.
                ljf<CaptureSettingsWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSettingsWrapper.class) {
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
        CaptureSettingsWrapper defaultInstance = new CaptureSettingsWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CaptureSettingsWrapper.class, defaultInstance);
    }
}
