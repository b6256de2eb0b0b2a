/*
 * A message wrapping one status number whose presence bit says whether it was set; it registers a
 * default instance at class load and answers numbered requests for its field table, instances,
 * builders, default and parser.
 */
package unnamed;

/** The status of a paragraph's translation, as a TranslationStatusCode number (bit 1 of presenceBits). */
public final class TranslationStatus extends lhq<TranslationStatus, MessageBuilder2> implements lja {
    public static final TranslationStatus DEFAULT_INSTANCE;
    private static volatile ljf<TranslationStatus> PARSER;
    public int presenceBits;
    /**
     * A TranslationStatusCode number: 0 to 3 map to UNKNOWN through ERROR, and any other value
     * makes forNumber return null.
     */
    public int status;

    private TranslationStatus() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"presenceBits", "status"});
            case 3:
                return new TranslationStatus();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TranslationStatus> parser = PARSER;
                // Only a caller that finds no parser takes the lock; the recheck inside it keeps a
                // racing second caller from building another.
                if (parser == null) {
                    synchronized (TranslationStatus.class) {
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
        TranslationStatus defaultInstance = new TranslationStatus();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TranslationStatus.class, defaultInstance);
    }
}
