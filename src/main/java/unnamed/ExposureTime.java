/*
 * Holds the value field and one dispatch method that returns, by code, a marker byte, message
 * info, a new instance or builder, the default instance, or the parser.
 */
package unnamed;

/**
 * An exposure time code less one, held by a TimingSetting (see CaptureSettingFunction).
 */
public final class ExposureTime extends lhq<ExposureTime, lhk> implements lja {
    public static final ExposureTime DEFAULT_INSTANCE;
    private static volatile ljf<ExposureTime> PARSER;
    public int bitField0;
    public int value;

    private ExposureTime() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes are taken less one: method 1 reaches case 0, while case 1 and codes beyond 7 reach
        // the default null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ExposureTime();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ExposureTime> parser = PARSER;
                if (parser == null) {
                    // Re-read under the class lock so a parser made by a racing thread is reused
                    // rather than replaced; volatile publishes it.
                    synchronized (ExposureTime.class) {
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
        // Created and given to lhq.H while the class loads, ahead of any dispatch call.
        ExposureTime defaultInstance = new ExposureTime();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ExposureTime.class, defaultInstance);
    }
}
