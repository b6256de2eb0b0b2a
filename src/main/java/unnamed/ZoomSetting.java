/*
 * Holds a zoom flag, mode and value. a() answers a request number with a byte, a fresh instance,
 * an lhk over the default, the shared default, or one lazily made parser.
 */
package unnamed;

/**
 * Whether zoom is enabled, its mode and, when known, its value (see OptionalFlagAction).
 */
public final class ZoomSetting extends lhq<ZoomSetting, lhk> implements lja {
    public static final ZoomSetting DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads a non-null parser without the lock sees it fully built.
     */
    private static volatile ljf<ZoomSetting> PARSER;
    public int bitField0;
    public boolean enabled;
    public int mode;
    public int value;

    private ZoomSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Numbers are shifted down by one: method 7 reaches case 6. Method 2, and any number not
        // listed, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ZoomSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ZoomSetting> parser = PARSER;
                if (parser == null) {
                    // Checked again under the lock, so two threads racing on the first call still
                    // make only one parser.
                    synchronized (ZoomSetting.class) {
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
        ZoomSetting defaultInstance = new ZoomSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ZoomSetting.class, defaultInstance);
    }
}
