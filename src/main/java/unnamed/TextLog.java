/*
 * Holds the logged paragraphs of a recognised text as a list. Its a method answers method numbers
 * with a marker byte, the field list, a new or default instance, a builder or one shared parser.
 */
package unnamed;

/** The logged form of a recognised text: one ParagraphLog a paragraph. */
public final class TextLog extends lhq<TextLog, MessageBuilder2> implements lja {
    public static final TextLog DEFAULT_INSTANCE;
    private static volatile ljf<TextLog> PARSER;
    /**
     * A fresh log starts with whatever list s() gives, not null, so paragraphs can be read at
     * once.
     */
    public lhz<ParagraphLog> paragraphs = s();

    private TextLog() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The list's name is followed by ParagraphLog.class, the type of its elements.
                return z(DEFAULT_INSTANCE, "", new Object[] {"paragraphs", ParagraphLog.class});
            case 3:
                return new TextLog();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TextLog> parser = PARSER;
                // Double-checked: the unlocked read skips the lock once a parser exists. The
                // locked read keeps two threads from making two parsers.
                if (parser == null) {
                    synchronized (TextLog.class) {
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
        // The default instance exists, and has gone through lhq.H, before any other use of the
        // class.
        TextLog defaultInstance = new TextLog();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TextLog.class, defaultInstance);
    }
}
