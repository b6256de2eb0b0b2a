package unnamed;

/**
 * An HDR mode change: the previous and the current mode's code, each less one (bits 0x1, 0x2).
 */
public final class HdrModeChangeProto extends lhq<HdrModeChangeProto, lhk> implements lja {
    public static final HdrModeChangeProto DEFAULT_INSTANCE;
    private static volatile ljf<HdrModeChangeProto> PARSER;
    public int presenceBits;
    public int previousMode;
    public int currentMode;

    private HdrModeChangeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new HdrModeChangeProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<HdrModeChangeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (HdrModeChangeProto.class) {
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
        HdrModeChangeProto defaultInstance = new HdrModeChangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(HdrModeChangeProto.class, defaultInstance);
    }
}
