package unnamed;

/**
 * A flash mode change: the previous and the current mode's code, each less one (bits 0x1, 0x2).
 */
public final class FlashModeChangeProto extends lhq<FlashModeChangeProto, lhk> implements lja {
    public static final FlashModeChangeProto DEFAULT_INSTANCE;
    private static volatile ljf<FlashModeChangeProto> PARSER;
    public int presenceBits;
    public int previousMode;
    public int currentMode;

    private FlashModeChangeProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new FlashModeChangeProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<FlashModeChangeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FlashModeChangeProto.class) {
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
        FlashModeChangeProto defaultInstance = new FlashModeChangeProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FlashModeChangeProto.class, defaultInstance);
    }
}
