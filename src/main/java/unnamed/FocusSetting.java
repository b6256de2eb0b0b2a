/*
 * A one-int message holding mode, with a bit field. It follows the same request numbering as its
 * sibling messages: 1 yields the byte 1, 3 the field table through z, 4 a fresh instance, 5 an lhk
 * builder over the default, 6 the default and 7 the lazily built parser, and every other number
 * returns null. The default instance is created and passed to lhq.H in the static block.
 */
package unnamed;

/**
 * The focus mode code less one (see CaptureSettingFunction).
 */
public final class FocusSetting extends lhq<FocusSetting, lhk> implements lja {
    public static final FocusSetting DEFAULT_INSTANCE;
    private static volatile ljf<FocusSetting> PARSER;
    public int bitField0;
    public int mode;

    private FocusSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FocusSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is copied into a local so the unlocked check and the return use one
                // value. After the first build, every call returns it without taking the lock.
                ljf<FocusSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (FocusSetting.class) {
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
        FocusSetting defaultInstance = new FocusSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FocusSetting.class, defaultInstance);
    }
}
