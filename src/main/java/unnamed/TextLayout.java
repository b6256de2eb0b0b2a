/*
 * Holds a line's box, style, text size and anchor. Its a method answers each method number with a
 * marker byte, a field list, a fresh instance, a builder, the default instance or a parser made
 * once.
 */
package unnamed;

/** How a line's text is laid out: its box, style, text size and anchor. */
public final class TextLayout extends lhq<TextLayout, MessageBuilder2> implements lja {
    public static final TextLayout DEFAULT_INSTANCE;
    private static volatile ljf<TextLayout> PARSER;
    /**
     * In a fresh instance box, style and anchor are null and textSize is 0.
     */
    public RotatedBox box;
    public LineStyle style;
    public float textSize;
    public TextAnchor anchor;

    private TextLayout() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // method - 1 picks the case, so method 7 reaches case 6, the parser. Unlisted numbers give
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four names in declaration order: box, style, textSize, anchor.
                return z(DEFAULT_INSTANCE, "", new Object[] {"box", "style", "textSize", "anchor"});
            case 3:
                return new TextLayout();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TextLayout> parser = PARSER;
                // The lock is taken only while no parser exists. After that, every call returns
                // the saved one without locking.
                if (parser == null) {
                    synchronized (TextLayout.class) {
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
        // The default instance is set once in the static block, after the fields above are in
        // place.
        TextLayout defaultInstance = new TextLayout();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TextLayout.class, defaultInstance);
    }
}
