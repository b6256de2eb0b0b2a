/*
 * A message holding bitField0, an ExposureTime and a TimeSetting, with the same dispatch, lazy
 * parser and default-instance registration as TimerSetting.
 */
package unnamed;

/**
 * The timing of a capture: an exposure time (bit 0x1) or a time value (bit 0x2).
 */
public final class TimingSetting extends lhq<TimingSetting, lhk> implements lja {
    public static final TimingSetting DEFAULT_INSTANCE;
    private static volatile ljf<TimingSetting> PARSER;
    public int bitField0;
    public ExposureTime exposureTime;
    public TimeSetting timeSetting;

    private TimingSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Method 2 (case 1) and any number outside 1 to 7 fall through to null; method 7 yields
        // the parser and method 4 a fresh instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new TimingSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TimingSetting> parser = PARSER;
                // The volatile read skips locking once the parser exists; the second read inside
                // the lock keeps two threads from each storing one.
                if (parser == null) {
                    synchronized (TimingSetting.class) {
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
        TimingSetting defaultInstance = new TimingSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TimingSetting.class, defaultInstance);
    }
}
