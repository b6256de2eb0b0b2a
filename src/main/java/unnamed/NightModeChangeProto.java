package unnamed;

/**
 * A night mode change: the previous and the current mode's code, each less one (bits 0x1, 0x2).
 */
public final class NightModeChangeProto extends lhq<NightModeChangeProto, lhk> implements lja {
    public static final NightModeChangeProto DEFAULT_INSTANCE;
    private static volatile ljf<NightModeChangeProto> PARSER;
    public int presenceBits;
    public int previousMode;
    public int currentMode;

    private NightModeChangeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new NightModeChangeProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<NightModeChangeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (NightModeChangeProto.class) {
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
        NightModeChangeProto defaultInstance = new NightModeChangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(NightModeChangeProto.class, defaultInstance);
    }
}
