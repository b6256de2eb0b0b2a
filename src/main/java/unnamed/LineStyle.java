/*
 * Answers its base class's requests through one switch method on the request number. The default
 * instance is made and registered once, at class load. The parser is built on its first request
 * and then shared.
 */
package unnamed;

/**
 * The colours of a translated line of text, as the translation service gives them. Bit 0x1 of bitField0 marks
 * textColor as set, bit 0x2 backgroundColor.
 */
public final class LineStyle extends lhq<LineStyle, MessageBuilder2> implements lja {
    public static final LineStyle DEFAULT_INSTANCE;
    /**
     * Read once outside the lock and again inside it, so threads that race end up sharing the
     * single parser that the first of them stores.
     */
    private static volatile ljf<LineStyle> PARSER;
    public int bitField0;
    public int textColor;
    public int backgroundColor;

    private LineStyle() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request 2 (case 1) and any number not listed fall to the default and get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "textColor", "backgroundColor"});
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
