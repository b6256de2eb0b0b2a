/*
 * Holds a line's geometry and its list of OcrWord entries; a answers numbered requests with new
 * instances, builders, the shared default instance or a lazily built parser.
 */
package unnamed;

/** A recognised line: its geometry and words. */
public final class OcrLine extends lhq<OcrLine, MessageBuilder2> implements lja {
    public static final OcrLine DEFAULT_INSTANCE;
    private static volatile ljf<OcrLine> PARSER;
    public OcrGeometry geometry;
    public lhz<OcrWord> words = s();

    private OcrLine() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // OcrWord.class follows the name words, matching that list's element type.
                return z(DEFAULT_INSTANCE, "", new Object[] {"geometry", "words", OcrWord.class});
            case 3:
                return new OcrLine();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<OcrLine> parser = PARSER;
                // The volatile field is read once without the lock and again inside it, so only
                // one parser is built and stored.
                if (parser == null) {
                    synchronized (OcrLine.class) {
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
        // Runs once at class initialisation: the default is stored in DEFAULT_INSTANCE before it
        // is passed with the class to lhq.H.
        OcrLine defaultInstance = new OcrLine();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(OcrLine.class, defaultInstance);
    }
}
