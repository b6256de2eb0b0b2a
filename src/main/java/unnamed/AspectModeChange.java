/*
 * Holds two int fields and a bit field, and answers the dispatch call a(int, Object) by its
 * request code less one. Depending on the code, the answer is the byte 1, a new instance, an lhk
 * over the default instance, the default instance itself or the lazily made parser.
 */
package unnamed;

/**
 * An aspect mode change: the initial and the final mode's code, each less one.
 */
public final class AspectModeChange extends lhq<AspectModeChange, lhk> implements lja {
    public static final AspectModeChange DEFAULT_INSTANCE;
    private static volatile ljf<AspectModeChange> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private AspectModeChange() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes are shifted by one, so code 1 reaches case 0; code 2, codes of 8 or more and codes
        // of 0 or less fall to default and answer null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new AspectModeChange();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made with double-checked locking: the volatile field is read once
                // outside the lock and again inside it, so only one parser is stored even when
                // threads race.
                ljf<AspectModeChange> parser = PARSER;
                if (parser == null) {
                    synchronized (AspectModeChange.class) {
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
        // The default instance is built and registered once, when the class initializes, before
        // any call to a can return it.
        AspectModeChange defaultInstance = new AspectModeChange();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(AspectModeChange.class, defaultInstance);
    }
}
