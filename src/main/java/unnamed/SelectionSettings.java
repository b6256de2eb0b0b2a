package unnamed;

/**
 * How the result image's text selection behaves: whether selection and guidance are on, whether a
 * selection crops, a touch outside the words clears it, drags vibrate, where the touch point stands
 * from the finger, whether the magnifier shows, and the words selected at first.
 */
public final class SelectionSettings extends lhq<SelectionSettings, lhk> implements lja {
    private static volatile ljf<SelectionSettings> PARSER;
    public static final SelectionSettings DEFAULT_INSTANCE = new SelectionSettings();
    public boolean selectionEnabled;
    public boolean guidanceEnabled;
    public boolean cropSelection;
    public boolean clearOnTouch;
    public boolean hapticsEnabled;
    public int touchOffsetX;
    public int touchOffsetY;
    public boolean showMagnifier;
    public boolean hasInitialSelection;
    public lhv initialSelection = lhr.b;

    static {
        lhq.H(SelectionSettings.class, DEFAULT_INSTANCE);
    }

    private SelectionSettings() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"selectionEnabled", "guidanceEnabled",
                        "cropSelection", "clearOnTouch", "hapticsEnabled", "touchOffsetX", "touchOffsetY",
                        "showMagnifier", "hasInitialSelection", "initialSelection"});
            case 3:
                return new SelectionSettings();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<SelectionSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (SelectionSettings.class) {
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
}
