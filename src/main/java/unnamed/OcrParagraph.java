/*
 * Holds a paragraph's writing direction as a plain int and its list of OcrLine entries, with
 * numbered requests answered by a.
 */
package unnamed;

/** A recognised paragraph: its writing direction (a WritingDirection number) and lines. */
public final class OcrParagraph extends lhq<OcrParagraph, MessageBuilder2> implements lja {
    public static final OcrParagraph DEFAULT_INSTANCE;
    private static volatile ljf<OcrParagraph> PARSER;
    public int writingDirection;
    public lhz<OcrLine> lines = s();

    private OcrParagraph() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Method 2 falls to default and returns null, as does any number outside 1 to 7; method 3
        // returns the field names followed by OcrLine.class for lines.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"writingDirection", "lines", OcrLine.class});
            case 3:
                return new OcrParagraph();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<OcrParagraph> parser = PARSER;
                if (parser == null) {
                    // Locking on the class and re-reading PARSER keeps two first callers from
                    // storing different parsers.
                    synchronized (OcrParagraph.class) {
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
        // Built once at class initialisation, so DEFAULT_INSTANCE is set before any case of a can
        // return it.
        OcrParagraph defaultInstance = new OcrParagraph();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(OcrParagraph.class, defaultInstance);
    }
}
