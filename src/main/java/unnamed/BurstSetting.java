/*
 * Holds one long value and a bit field, and answers the base class lhq through a, which switches
 * on a numeric method code. Depending on the code, a returns a flag byte, a new instance, a new
 * lhk, the shared default instance or a parser created once. The static block builds the default
 * instance and passes it to lhq.H when the class loads.
 */
package unnamed;

/**
 * The value logged for a burst (see TimingAction).
 */
public final class BurstSetting extends lhq<BurstSetting, lhk> implements lja {
    public static final BurstSetting DEFAULT_INSTANCE;
    private static volatile ljf<BurstSetting> PARSER;
    public int bitField0;
    public long value;

    private BurstSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes start at 1: 1 gives byte 1, 3 the field table, 4 a new instance, 5 an lhk, 6 the
        // default and 7 the parser; 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new BurstSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once without the lock, then checks it again under the
                // class lock, so callers that arrive first at the same time share one parser.
                ljf<BurstSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (BurstSetting.class) {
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
        BurstSetting defaultInstance = new BurstSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(BurstSetting.class, defaultInstance);
    }
}
