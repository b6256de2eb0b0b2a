/*
 * Holds one paragraph's key, text, language, layout settings, translation status and list of
 * RenderableLine messages, in the same shape as RenderableLine. Its a method answers numbered
 * requests for the default instance, a fresh instance, a builder, the field layout or the lazily
 * made parser. addLine is the one way to grow lines in place, and it first makes sure the list can
 * be changed.
 */
package unnamed;

/** A paragraph to draw: its key, text, language, alignment, writing direction, translation status and lines. */
public final class RenderableParagraph extends lhq<RenderableParagraph, MessageBuilder2> implements lja {
    public static final RenderableParagraph DEFAULT_INSTANCE;
    private static volatile ljf<RenderableParagraph> PARSER;
    /**
     * The string fields start empty, not null, like those of the default instance.
     */
    public String key = "";
    public String text = "";
    public String languageCode = "";
    /**
     * alignment and writingDirection are plain ints that start at 0; no value range is checked
     * here.
     */
    public int alignment;
    public int writingDirection;
    public TranslationStatus translationStatus;
    public lhz<RenderableLine> lines = s();

    private RenderableParagraph() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // After the shift by one, a request of 7 reaches case 6 and returns the parser, while 2
        // and unknown values return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Seven field names in declaration order, then RenderableLine.class for the
                // element type of lines.
                return z(DEFAULT_INSTANCE, "", new Object[] {"key", "text", "languageCode", "alignment", "writingDirection", "translationStatus", "lines", RenderableLine.class});
            case 3:
                return new RenderableParagraph();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is checked again under the class lock, so two first calls
                // racing still create one parser.
                ljf<RenderableParagraph> parser = PARSER;
                if (parser == null) {
                    synchronized (RenderableParagraph.class) {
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

    /** Makes lines changeable before a line is added to it. */
    public final void ensureLinesIsMutable() {
        if (!lines.b()) {
            // Afterwards the field may hold another list, so an earlier reference to lines is
            // stale.
            lines = y(lines);
        }
    }

    public final void addLine(RenderableLine line) {
        // Without this step, add could hit the list that lines held before, which may not accept
        // changes.
        ensureLinesIsMutable();
        lines.add(line);
    }

    static {
        // DEFAULT_INSTANCE is assigned before lhq.H sees the instance, so it is set by the time
        // requests 6 or 7 read it.
        RenderableParagraph defaultInstance = new RenderableParagraph();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RenderableParagraph.class, defaultInstance);
    }
}
