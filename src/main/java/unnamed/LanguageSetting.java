/*
 * Defines a message type with an int source and a string languageTag; the static block makes and
 * registers DEFAULT_INSTANCE. LanguagePickerFragment checks the device language whose app tag
 * equals languageTag, or no item when none matches.
 */
package unnamed;

/** The language that lens results are translated to, and where it came from (LanguageSource). */
public final class LanguageSetting extends lhq<LanguageSetting, lhk> implements lja {
    private static volatile ljf<LanguageSetting> PARSER;
    public static final LanguageSetting DEFAULT_INSTANCE;
    /**
     * Holds LanguageSource values: 0 in a new setting means unset, 1 unknown, and 5 gives wire
     * number 3 (stored in the settings) through LanguageSource.getNumber, which throws for 1.
     */
    public int source;
    public String languageTag = "";

    private LanguageSetting() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"source", "languageTag"});
            case 3:
                return new LanguageSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Request 7 builds the parser once, rechecking the volatile field under the class
            // lock.
            case 6:
                ljf<LanguageSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (LanguageSetting.class) {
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
        LanguageSetting defaultInstance = new LanguageSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LanguageSetting.class, defaultInstance);
    }
}
