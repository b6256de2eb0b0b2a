package unnamed;

/** The style of a translated line of text, as the translation service gives it. */
public final class LineStyle extends lhq<LineStyle, MessageBuilder2> implements lja {
    public static final LineStyle DEFAULT_INSTANCE;
    private static volatile ljf<LineStyle> PARSER;

    private LineStyle() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LineStyle();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<LineStyle> parser = PARSER;
                if (parser == null) {
                    synchronized (LineStyle.class) {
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
        LineStyle defaultInstance = new LineStyle();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LineStyle.class, defaultInstance);
    }
}
