/*
 * A message type with one long value. Its method a answers numbered requests with a flag, z's
 * result, a new instance, the default instance or the shared parser.
 */
package unnamed;

/**
 * A time value, held by a TimingSetting (see TimingAction).
 */
public final class TimeSetting extends lhq<TimeSetting, lhk> implements lja {
    public static final TimeSetting DEFAULT_INSTANCE;
    private static volatile ljf<TimeSetting> PARSER;
    public int bitField0;
    public long value;

    private TimeSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases run from method minus one: method 1 gives the byte 1, method 4 a new message and
        // method 6 the default instance. Method 2 and unlisted numbers give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new TimeSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked on the volatile PARSER: racing first callers build only one
                // parser under the class lock, and later calls skip the lock.
                ljf<TimeSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeSetting.class) {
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
        TimeSetting defaultInstance = new TimeSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TimeSetting.class, defaultInstance);
    }
}
