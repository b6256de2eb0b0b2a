/*
 * Holds the photo and video counts of the storage estimate with their status numbers.
 * dynamicMethod answers requests by number, and the static block sets and registers the default
 * instance.
 */
package unnamed;

/**
 * The storage estimate of each capture mode: how many photos and how many seconds of video still
 * fit, and the storage status number of each (see StorageUtils).
 */
public final class CameraModeConfig extends lhq<CameraModeConfig, lhk> implements lja {
    public static final CameraModeConfig DEFAULT_INSTANCE;
    private static volatile ljf<CameraModeConfig> PARSER;
    public int photoCount;
    public int videoSeconds;
    public int photoStatus;
    public int videoStatus;

    /**
     * The constructor is private, so instances come only from case 3 and the static block.
     */
    private CameraModeConfig() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Unlike a default that returns the parser, here only request 7 (case 6) gives the parser,
        // and requests 2, 0 or 8 fall to default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has four entries, the same count as this class's int fields.
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CameraModeConfig();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CameraModeConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraModeConfig.class) {
                        parser = PARSER;
                        // The volatile field is re-read under the lock so that only one parser is
                        // ever stored.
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
        // DEFAULT_INSTANCE is assigned before lhq.H is called, so the final field is set when it
        // is registered.
        CameraModeConfig defaultInstance = new CameraModeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CameraModeConfig.class, defaultInstance);
    }
}
