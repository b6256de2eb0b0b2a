/*
 * A log message of four int fields and their presence bits, built like the other messages here:
 * one default instance from the static block, everything else from the switch in a.
 */
package unnamed;

/**
 * The size logged of a capture: its kind, index, exposure and camera type, codes less one.
 */
public final class CaptureSizeProto extends lhq<CaptureSizeProto, lhk> implements lja {
    public static final CaptureSizeProto DEFAULT_INSTANCE;
    private static volatile ljf<CaptureSizeProto> PARSER;
    public int presenceBits;
    /**
     * These ints start at zero on a new instance; presenceBits, not the value, tells whether each
     * was set.
     */
    public int kind;
    public int index;
    public int exposure;
    public int cameraType;

    private CaptureSizeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Method 4 lands on case 3 and returns a fresh instance; method 6 lands on case 5 and
        // returns the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new CaptureSizeProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CaptureSizeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureSizeProto.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE is set before a reads it in cases 2, 4, 5
        // and 6.
        CaptureSizeProto defaultInstance = new CaptureSizeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CaptureSizeProto.class, defaultInstance);
    }
}
