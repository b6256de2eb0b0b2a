/*
 * Holds one frame's captured exposure values and their deltas as a message whose dispatcher a()
 * answers requests by number; the static block builds the shared default instance and registers it
 * with lhq.H when the class initializes.
 */
package unnamed;

/**
 * One frame's exposure as captured (sensitivity, exposure time, boost) and its distance from the expected values.
 */
public final class FrameMetrics extends lhq<FrameMetrics, lhk> implements lja {
    public static final FrameMetrics DEFAULT_INSTANCE;
    private static volatile ljf<FrameMetrics> PARSER;
    public int presenceBits;
    public int sensitivity;
    public int exposureTimeMs;
    public int postRawSensitivityBoost;
    public int sensitivityDelta;
    public int exposureDelta;
    public int boostDelta;

    private FrameMetrics() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request numbers are shifted down by one, so method 1 hits case 0 and method 7 reaches
        // the lazily built parser; any unlisted number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new FrameMetrics();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once outside the lock and again inside it, so
                // concurrent callers build at most one lhl and all get that same one.
                ljf<FrameMetrics> parser = PARSER;
                if (parser == null) {
                    synchronized (FrameMetrics.class) {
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
        FrameMetrics defaultInstance = new FrameMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FrameMetrics.class, defaultInstance);
    }
}
