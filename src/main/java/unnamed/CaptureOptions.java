/*
 * A log message holding nine sub-message fields and one int of presence bits, all public and
 * mutable. Its single default instance is built in the static block, and fresh instances, a
 * builder over that default and the shared parser are handed out through the switch in a.
 */
package unnamed;

/**
 * The capture options logged as before/after pairs, each with its presence bit (see SetCaptureOptionsFunction).
 */
public final class CaptureOptions extends lhq<CaptureOptions, lhk> implements lja {
    public static final CaptureOptions DEFAULT_INSTANCE;
    private static volatile ljf<CaptureOptions> PARSER;
    public int bitField0;
    public ColorSpec zoomColor;
    public Margin exposureMargin;
    public StrokeStyle isoStroke;
    public FocusModeChange focusMode;
    public TimerSetting timerSetting;
    public TextStyle2 focusText;
    public RatioModeChange ratioMode;
    public StabilityModeChange stabilityMode;
    public AspectModeChange aspectMode;

    private CaptureOptions() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on method less one: method 1 lands on case 0 and returns the byte 1, and
        // method 7 lands on case 6 and returns the parser. Method 2 falls to the unhandled case 1
        // and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CaptureOptions();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CaptureOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureOptions.class) {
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
        CaptureOptions defaultInstance = new CaptureOptions();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CaptureOptions.class, defaultInstance);
    }
}
