/*
 * A message holding bitField0, first and second. a answers numbered requests, and the static block
 * builds and registers the default instance.
 */
package unnamed;

/**
 * A timer mode change: the initial and the final mode's code, each less one.
 */
public final class TimerSetting extends lhq<TimerSetting, lhk> implements lja {
    public static final TimerSetting DEFAULT_INSTANCE;
    private static volatile ljf<TimerSetting> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private TimerSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // By method minus one: 0 gives byte 1, 2 the result of z, 3 a new empty instance, 4 an lhk
        // over the default, 5 the default, and 6 the shared parser; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new TimerSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TimerSetting> parser = PARSER;
                // Double-checked locking: PARSER is re-read under the class lock, so only one lhl
                // parser is stored.
                if (parser == null) {
                    synchronized (TimerSetting.class) {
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
        TimerSetting defaultInstance = new TimerSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TimerSetting.class, defaultInstance);
    }
}
