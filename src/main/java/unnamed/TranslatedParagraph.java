/*
 * A message for one translated paragraph whose presence bits record which single fields were set;
 * its lines are a TranslatedLine list. Like its sibling messages, it registers a default instance
 * at class load and answers numbered requests for its field table, instances, builders, default
 * and parser.
 */
package unnamed;

/** A translated paragraph: the key of its source paragraph (bit 1 of presenceBits), its language code (bit 2), text (bit 4), status (bit 8), TextAlignments number (bit 16) and WritingDirection number (bit 32), and its lines, each a range of the text. */
public final class TranslatedParagraph extends lhq<TranslatedParagraph, MessageBuilder2> implements lja {
    public static final TranslatedParagraph DEFAULT_INSTANCE;
    private static volatile ljf<TranslatedParagraph> PARSER;
    /**
     * Listed first in the field table, ahead of the fields whose presence it records.
     */
    public int presenceBits;
    public String source = "";
    public String languageCode = "";
    public String translatedText = "";
    public TranslationStatus translationStatus;
    public int alignment;
    public int writingDirection;
    public lhz<TranslatedLine> lines = s();

    private TranslatedParagraph() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // TranslatedLine.class follows "lines" to give that list's element type.
                return z(DEFAULT_INSTANCE, "", new Object[] {"presenceBits", "source", "languageCode", "translatedText", "translationStatus", "alignment", "writingDirection", "lines", TranslatedLine.class});
            case 3:
                return new TranslatedParagraph();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TranslatedParagraph> parser = PARSER;
                if (parser == null) {
                    synchronized (TranslatedParagraph.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built at most once: the second check under the lock stops two racing
                            // threads from each making a parser.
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
        // Built through a local before registering, so lhq.H gets the same object that
        // DEFAULT_INSTANCE holds.
        TranslatedParagraph defaultInstance = new TranslatedParagraph();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TranslatedParagraph.class, defaultInstance);
    }
}
