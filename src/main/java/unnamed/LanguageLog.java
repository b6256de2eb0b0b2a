/*
 * Defines a message type with an int bitField and a string languageCode, both named, in that
 * order, in the array passed to z for request 3; the static block makes DEFAULT_INSTANCE and
 * registers it through lhq.H.
 */
package unnamed;

/** The logged form of a language: its code (bit 1 of bitField). */
public final class LanguageLog extends lhq<LanguageLog, MessageBuilder2> implements lja {
    public static final LanguageLog DEFAULT_INSTANCE;
    private static volatile ljf<LanguageLog> PARSER;
    /**
     * Starts at 0 in every new instance, so bit 1, the languageCode bit, is clear until code sets
     * it.
     */
    public int bitField;
    public String languageCode = "";

    private LanguageLog() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField", "languageCode"});
            case 3:
                return new LanguageLog();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Request 7: the volatile PARSER is read without locking and again under the class
            // lock, so concurrent first callers build just one parser.
            case 6:
                ljf<LanguageLog> parser = PARSER;
                if (parser == null) {
                    synchronized (LanguageLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Request 2 and any number outside 1 to 7 get null.
            default:
                return null;
        }
    }

    static {
        LanguageLog defaultInstance = new LanguageLog();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LanguageLog.class, defaultInstance);
    }
}
