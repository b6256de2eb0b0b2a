/*
 * A message type holding one int, state, with a presence bitfield; a answers each method number
 * with the value 1, the default instance, a new empty instance, an lhk over the default, or one
 * shared lhl.
 */
package unnamed;

/**
 * The state code of an error or flash report, less one (see ErrorCodeAction).
 */
public final class FlashState extends lhq<FlashState, lhk> implements lja {
    public static final FlashState DEFAULT_INSTANCE;
    private static volatile ljf<FlashState> PARSER;
    public int bitField0;
    public int state;

    private FlashState() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The number is shifted down by one, so 1 reaches case 0 and 7 reaches case 6; 2, and any
        // number below 1 or above 7, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FlashState();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds only one lhl over the
                // default instance, even when threads race.
                ljf<FlashState> parser = PARSER;
                if (parser == null) {
                    synchronized (FlashState.class) {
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
        FlashState defaultInstance = new FlashState();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FlashState.class, defaultInstance);
    }
}
