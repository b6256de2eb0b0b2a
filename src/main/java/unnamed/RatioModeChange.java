/*
 * A message type with a presence bit field and two int fields. Its a() answers numbered requests,
 * and its static block builds the shared default instance.
 */
package unnamed;

/**
 * A ratio mode change: the initial and the final mode's code, each less one.
 */
public final class RatioModeChange extends lhq<RatioModeChange, lhk> implements lja {
    public static final RatioModeChange DEFAULT_INSTANCE;
    private static volatile ljf<RatioModeChange> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private RatioModeChange() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on method - 1. Case 0 gives 1, 2 passes z the default instance and three
        // object entries, 3 gives a fresh empty instance, 4 a new lhk over the default instance, 5
        // the default instance itself, and 6 the shared parser. Any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new RatioModeChange();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and is read again under the class lock. Two racing threads
                // therefore create only one lhl, and both return that one.
                ljf<RatioModeChange> parser = PARSER;
                if (parser == null) {
                    synchronized (RatioModeChange.class) {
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
        // The default instance is assigned before it is handed to lhq.H.
        RatioModeChange defaultInstance = new RatioModeChange();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RatioModeChange.class, defaultInstance);
    }
}
