/*
 * Message carrying one int, index, that answers its dispatch method's numbered requests with the
 * layout, a new instance, a builder or the default instance, and makes its parser on the first
 * request and caches it.
 */
package unnamed;

/** Where the word being read aloud stands: its index in the text's start word positions. */
public final class WordLocation extends lhq<WordLocation, MessageBuilder2> implements lja {
    public static final WordLocation DEFAULT_INSTANCE;
    private static volatile ljf<WordLocation> PARSER;
    /**
     * Left at 0 on a new instance, which is also its value in DEFAULT_INSTANCE.
     */
    public int index;

    private WordLocation() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"index"});
            case 3:
                return new WordLocation();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<WordLocation> parser = PARSER;
                // Only a caller that finds PARSER null takes the class lock, and the second check
                // inside it keeps two callers from each storing a parser.
                if (parser == null) {
                    synchronized (WordLocation.class) {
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
        WordLocation defaultInstance = new WordLocation();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(WordLocation.class, defaultInstance);
    }
}
