/*
 * A message holding two repeated lists, OCR paragraphs and translated paragraphs, that
 * TranslationResults copies out; a default instance is registered with lhq.H at class load and a
 * numbered switch serves its field table, instances, builders, default and parser.
 */
package unnamed;

/** The translation of a recognised text block: its OCR paragraphs and, in the same order, their translations. */
public final class TranslationResponse extends lhq<TranslationResponse, MessageBuilder2> implements lja {
    public static final TranslationResponse DEFAULT_INSTANCE;
    private static volatile ljf<TranslationResponse> PARSER;
    public lhz<OcrParagraph> ocrParagraphs = s();
    public lhz<TranslatedParagraph> translatedParagraphs = s();

    private TranslationResponse() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each list name is followed by its element class, so the table pairs
                // ocrParagraphs with OcrParagraph and translatedParagraphs with
                // TranslatedParagraph.
                return z(DEFAULT_INSTANCE, "", new Object[] {"ocrParagraphs", OcrParagraph.class, "translatedParagraphs", TranslatedParagraph.class});
            case 3:
                return new TranslationResponse();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TranslationResponse> parser = PARSER;
                if (parser == null) {
                    // Second check under the class lock: racing callers get one parser, which the
                    // volatile field makes visible to them.
                    synchronized (TranslationResponse.class) {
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
        TranslationResponse defaultInstance = new TranslationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TranslationResponse.class, defaultInstance);
    }
}
