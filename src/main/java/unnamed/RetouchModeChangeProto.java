package unnamed;

/**
 * A retouch mode change: the previous and the current mode's code, each less one (bits 0x1, 0x2).
 */
public final class RetouchModeChangeProto extends lhq<RetouchModeChangeProto, lhk> implements lja {
    public static final RetouchModeChangeProto DEFAULT_INSTANCE;
    private static volatile ljf<RetouchModeChangeProto> PARSER;
    public int presenceBits;
    public int previousMode;
    public int currentMode;

    private RetouchModeChangeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new RetouchModeChangeProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<RetouchModeChangeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RetouchModeChangeProto.class) {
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
        RetouchModeChangeProto defaultInstance = new RetouchModeChangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RetouchModeChangeProto.class, defaultInstance);
    }
}
