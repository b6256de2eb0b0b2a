/*
 * Holds a word's text, separator and geometry plus the int bitField0, with numbered requests in a
 * answered by instances, builders, the default or the parser.
 */
package unnamed;

/** A recognised word: its text, the separator after it (bit 2 of bitField0) and its geometry. */
public final class OcrWord extends lhq<OcrWord, MessageBuilder2> implements lja {
    public static final OcrWord DEFAULT_INSTANCE;
    private static volatile ljf<OcrWord> PARSER;
    public int bitField0;
    /**
     * Both strings start empty, so an unset text or separator reads as an empty string, not null.
     */
    public String text = "";
    public String separator = "";
    public OcrGeometry geometry;

    private OcrWord() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // bitField0 comes first in the list, ahead of the three value fields.
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "text", "separator", "geometry"});
            case 3:
                return new OcrWord();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<OcrWord> parser = PARSER;
                // The volatile read outside the lock skips locking once a parser exists; the read
                // inside stops a second parser from being made.
                if (parser == null) {
                    synchronized (OcrWord.class) {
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
        OcrWord defaultInstance = new OcrWord();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(OcrWord.class, defaultInstance);
    }
}
