/*
 * A protobuf-lite message with one int field. Its generated hooks go through a(method, obj), which
 * returns the init flag, the message info, a new instance, a builder, the shared default or a
 * parser, by method code.
 */
package unnamed;

/**
 * The ISO code less one (see CaptureSettingFunction).
 */
public final class IsoSetting extends lhq<IsoSetting, lhk> implements lja {
    public static final IsoSetting DEFAULT_INSTANCE;
    private static volatile ljf<IsoSetting> PARSER;
    public int bitField0;
    public int iso;

    private IsoSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes are shifted down by one, so method 1 lands on case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new IsoSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read again under the class lock, so only one parser is
                // ever created.
                ljf<IsoSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (IsoSetting.class) {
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
        IsoSetting defaultInstance = new IsoSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(IsoSetting.class, defaultInstance);
    }
}
