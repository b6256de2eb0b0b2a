/*
 * Holds one word's text, box, trailing separator, span and image position as a message on lhq,
 * answering numbered requests through a. It has no list field, so unlike the line and paragraph
 * classes it needs no step to make a list changeable. The default instance is built and registered
 * in the static block, and the parser is created on first request.
 */
package unnamed;

/** A word to draw: its text, box, the separator that follows it up to the next word, its span in the paragraph's text, and its position in the image. */
public final class RenderableWord extends lhq<RenderableWord, MessageBuilder2> implements lja {
    public static final RenderableWord DEFAULT_INSTANCE;
    private static volatile ljf<RenderableWord> PARSER;
    /**
     * The strings start empty and start and end start at 0, so an unset word has an empty span at
     * the beginning.
     */
    public String text = "";
    public RotatedBox box;
    public String separator = "";
    public int start;
    public int end;
    public Point position;

    private RenderableWord() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // With the shift by one, a request of 6 reaches case 5 and returns DEFAULT_INSTANCE; 2 and
        // unknown values give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six names, one per field, in declaration order; no element class follows because
                // no field is a list.
                return z(DEFAULT_INSTANCE, "", new Object[] {"text", "box", "separator", "start", "end", "position"});
            case 3:
                return new RenderableWord();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read again under the class lock,
                // so only one parser is ever stored.
                ljf<RenderableWord> parser = PARSER;
                if (parser == null) {
                    synchronized (RenderableWord.class) {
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
        // The field is set before registration, so the default instance is available to any
        // request that registration leads to.
        RenderableWord defaultInstance = new RenderableWord();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RenderableWord.class, defaultInstance);
    }
}
