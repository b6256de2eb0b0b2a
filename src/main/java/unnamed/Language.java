/*
 * Defines a message type holding one string, languageTag; the static block builds DEFAULT_INSTANCE
 * and registers it through lhq.H. Its a(int, Object) maps each request through method - 1: request
 * 1 gives byte 1, 4 a new Language, 5 a MessageBuilder2, 6 DEFAULT_INSTANCE and 7 the shared
 * parser.
 */
package unnamed;

/** A language, by its BCP 47 tag (such as "pt-BR"). */
public final class Language extends lhq<Language, MessageBuilder2> implements lja {
    public static final Language DEFAULT_INSTANCE;
    private static volatile ljf<Language> PARSER;
    public String languageTag = "";
    private Language() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"languageTag"});
            case 3:
                return new Language();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once: the volatile field is read without the lock, then again
                // under the class lock before building, so threads asking together share one
                // parser.
                ljf<Language> parser = PARSER;
                if (parser == null) {
                    synchronized (Language.class) {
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
        Language defaultInstance = new Language();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(Language.class, defaultInstance);
    }
}
