/*
 * A message with a bit field, an int type and a boolean flag. Its dispatch method a answers by
 * number with the default instance, a new instance, a new lhk or the shared parser.
 */
package unnamed;

/**
 * A boolean setting of the camera screen and its type, logged with the capture request (see BooleanSettingAction).
 */
public final class ColorSetting extends lhq<ColorSetting, lhk> implements lja {
    public static final ColorSetting DEFAULT_INSTANCE;
    private static volatile ljf<ColorSetting> PARSER;
    public int bitField0;
    public int type;
    public boolean enabled;

    private ColorSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Switches on method - 1: 1 gives byte 1, 4 a new ColorSetting, 5 a new lhk, 6
        // DEFAULT_INSTANCE and 7 the parser. 2 and anything above 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ColorSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so at most one lhl is
                // built and other threads see it fully built.
                ljf<ColorSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (ColorSetting.class) {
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
        // Builds the default instance before any call to a can return it.
        ColorSetting defaultInstance = new ColorSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ColorSetting.class, defaultInstance);
    }
}
