/*
 * A message for one word's text range as two ints; it registers its default instance with lhq.H at
 * class load and answers numbered requests, shifted down by one, for its field table, new
 * instances, builders, the default and a parser.
 */
package unnamed;

/** A word of a translated line: the range [start, end) of the paragraph's text. */
public final class TranslatedWord extends lhq<TranslatedWord, MessageBuilder2> implements lja {
    public static final TranslatedWord DEFAULT_INSTANCE;
    private static volatile ljf<TranslatedWord> PARSER;
    public int start;
    public int end;

    private TranslatedWord() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // For example a request of 7 reaches case 6 and returns the shared parser, while 2 reaches
        // no case and gets null from default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"start", "end"});
            case 3:
                return new TranslatedWord();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TranslatedWord> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslatedWord.class) {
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
        // Assigned before registration so that the registered object is the public default.
        TranslatedWord defaultInstance = new TranslatedWord();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TranslatedWord.class, defaultInstance);
    }
}
