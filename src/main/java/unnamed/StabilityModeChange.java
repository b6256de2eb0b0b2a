/*
 * Keeps one stability mode change in int fields; a single dispatch method, keyed by an int code,
 * hands out the default instance, a new empty instance, an lhk over the default or a shared
 * parser, and the static block builds the default once when the class loads.
 */
package unnamed;

/**
 * A stability mode change: the initial and the final mode's code, each less one.
 */
public final class StabilityModeChange extends lhq<StabilityModeChange, lhk> implements lja {
    public static final StabilityModeChange DEFAULT_INSTANCE;
    private static volatile ljf<StabilityModeChange> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private StabilityModeChange() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes are shifted down by one: code 7 reaches the parser, while code 2 matches no case
        // and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new StabilityModeChange();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<StabilityModeChange> parser = PARSER;
                if (parser == null) {
                    // The second read under the lock keeps racing threads from each making a
                    // parser.
                    synchronized (StabilityModeChange.class) {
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
        StabilityModeChange defaultInstance = new StabilityModeChange();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(StabilityModeChange.class, defaultInstance);
    }
}
