/*
 * A message type holding two ints, first and second, with a presence bitfield; a answers the same
 * method numbers as FlashState, but the array passed to z here has three entries.
 */
package unnamed;

/**
 * A focus mode change: the initial and the final mode's code, each less one.
 */
public final class FocusModeChange extends lhq<FocusModeChange, lhk> implements lja {
    public static final FocusModeChange DEFAULT_INSTANCE;
    private static volatile ljf<FocusModeChange> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private FocusModeChange() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new FocusModeChange();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates only one lhl over the
                // default instance.
                ljf<FocusModeChange> parser = PARSER;
                if (parser == null) {
                    synchronized (FocusModeChange.class) {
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
        // The default instance is built and handed, with the class, to lhq.H during class
        // initialization, which Java completes before any other thread reads DEFAULT_INSTANCE.
        FocusModeChange defaultInstance = new FocusModeChange();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FocusModeChange.class, defaultInstance);
    }
}
