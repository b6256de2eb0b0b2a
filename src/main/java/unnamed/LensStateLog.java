/*
 * Holds a logged lens state: the OCR text and the target language, plus a bit field that marks
 * which of them is present. One default instance is built when the class loads. Its one method
 * answers numbered requests with a marker byte, the field-name list, a new instance, a new
 * builder, the default instance or a lazily built parser.
 */
package unnamed;

/** The logged form of a lens state: the OCR text (bit 1 of bitField) and the target language (bit 2). */
public final class LensStateLog extends lhq<LensStateLog, MessageBuilder2> implements lja {
    public static final LensStateLog DEFAULT_INSTANCE;
    private static volatile ljf<LensStateLog> PARSER;
    public int bitField;
    public TextLog ocrText;
    public LanguageLog targetLanguage;

    private LensStateLog() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField", "ocrText", "targetLanguage"});
            case 3:
                return new LensStateLog();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once and then checked again under the class lock, so
                // concurrent first calls build only one parser.
                ljf<LensStateLog> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStateLog.class) {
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
        LensStateLog defaultInstance = new LensStateLog();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LensStateLog.class, defaultInstance);
    }
}
