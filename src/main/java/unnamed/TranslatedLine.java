/*
 * A message for one translated line, holding its text range, LineStyle and TranslatedWord list; a
 * shared default instance is registered with lhq.H at class load, and a numbered switch serves its
 * field table, new instances, builders, the default and a lazily made parser.
 */
package unnamed;

/** A line of a translated paragraph: the range [start, end) of the paragraph's text that it shows, its style and its words. */
public final class TranslatedLine extends lhq<TranslatedLine, MessageBuilder2> implements lja {
    public static final TranslatedLine DEFAULT_INSTANCE;
    private static volatile ljf<TranslatedLine> PARSER;
    public int start;
    public int end;
    public LineStyle style;
    public lhz<TranslatedWord> words = s();

    private TranslatedLine() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Names the fields in the order they are declared; TranslatedWord.class follows
                // "words" to give the element type of that list.
                return z(DEFAULT_INSTANCE, "", new Object[] {"start", "end", "style", "words", TranslatedWord.class});
            case 3:
                return new TranslatedLine();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TranslatedLine> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslatedLine.class) {
                        // Rechecked under the class lock so that racing threads build only one
                        // parser; the volatile field makes it visible to the others once set.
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
        TranslatedLine defaultInstance = new TranslatedLine();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TranslatedLine.class, defaultInstance);
    }
}
