/*
 * Holds one line's box, text, layout and words as a subclass of lhq, whose a method answers
 * numbered requests with the class's pieces. One default instance is made and registered when the
 * class loads, and the parser is made on its first request.
 */
package unnamed;

/** A line to draw: its box, text, layout and words. */
public final class RenderableLine extends lhq<RenderableLine, MessageBuilder2> implements lja {
    public static final RenderableLine DEFAULT_INSTANCE;
    private static volatile ljf<RenderableLine> PARSER;
    public RotatedBox box;
    public String text = "";
    public TextLayout layout;
    public lhz<RenderableWord> words = s();

    private RenderableLine() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The request is shifted down by one: 7 lands on case 6 and gets the parser, while 2 and
        // unknown values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names follow the field declarations in order, and RenderableWord.class comes
                // after words, the type of that list's elements.
                return z(DEFAULT_INSTANCE, "", new Object[] {"box", "text", "layout", "words", RenderableWord.class});
            case 3:
                return new RenderableLine();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read both outside and inside the class lock, so racing
                // first calls create only one.
                ljf<RenderableLine> parser = PARSER;
                if (parser == null) {
                    synchronized (RenderableLine.class) {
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

    /** Makes words changeable before a word is added to it. */
    public final void ensureWordsIsMutable() {
        if (!words.b()) {
            // The field may now hold a different list, so a reference taken before this call is
            // stale.
            words = y(words);
        }
    }

    static {
        // The instance is stored before it is registered, so DEFAULT_INSTANCE is already set
        // whenever case 5 or parser creation reads it.
        RenderableLine defaultInstance = new RenderableLine();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RenderableLine.class, defaultInstance);
    }
}
