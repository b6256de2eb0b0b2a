package unnamed;

/**
 * Stand-in for the log event message of Play services' Clearcut logger (see fch), under the name
 * that the app calls: only the fields that the app sets, the presence bits (a) and the visual
 * elements' serialized form (g, bit 0x40000).
 */
public final class loq extends lhn<loq, lhm> implements lho {
    public static final loq DEFAULT_INSTANCE;
    private static volatile ljf<loq> PARSER;
    public int a;
    public lgn g = lgn.b;

    private loq() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new loq();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<loq> parser = PARSER;
                if (parser == null) {
                    synchronized (loq.class) {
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
        loq defaultInstance = new loq();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(loq.class, defaultInstance);
    }
}
