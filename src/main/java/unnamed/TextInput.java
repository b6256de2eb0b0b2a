/*
 * Carries the texts to read aloud and the reading option. The a method answers method numbers with
 * a marker byte, a field list, instances, a builder of type lhk and one shared parser.
 * ensureTextsIsMutable has to run before texts is changed.
 */
package unnamed;

/** The text that a speech request reads aloud, with the reading option. */
public final class TextInput extends lhq<TextInput, lhk> implements lja {
    private static volatile ljf<TextInput> PARSER;
    public static final TextInput DEFAULT_INSTANCE;
    /**
     * It starts as the list that s() returns, which may not take additions until
     * ensureTextsIsMutable replaces it.
     */
    public lhz<String> texts = s();
    /**
     * option is a raw number, 0 in a fresh instance.
     */
    public int option;

    private TextInput() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // texts comes before option, as declared.
                return z(DEFAULT_INSTANCE, "", new Object[] {"texts", "option"});
            case 3:
                return new TextInput();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TextInput> parser = PARSER;
                // The parser is published through the volatile field only after it is fully built,
                // so other threads see either null or the finished parser.
                if (parser == null) {
                    synchronized (TextInput.class) {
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

    /** Makes texts changeable before a text is added to it. */
    public final void ensureTextsIsMutable() {
        // texts is swapped for y(texts) only when texts.b() is false. Otherwise the same list is
        // kept, so calling this before every add does no harm.
        if (!texts.b()) {
            texts = y(texts);
        }
    }

    static {
        // The default instance is created and passed to lhq.H as the class loads.
        TextInput defaultInstance = new TextInput();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TextInput.class, defaultInstance);
    }
}
