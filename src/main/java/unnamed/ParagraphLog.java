/*
 * A message whose empty default is built and registered with lhq in the static block. That block
 * runs after the field declarations. Its a serves the default, new instances, builders, message
 * info over the three fields, and one parser shared by every caller.
 */
package unnamed;

/** The logged form of a recognised paragraph: its language (bit 1) and the length of its text (bit 2), never the text. */
public final class ParagraphLog extends lhq<ParagraphLog, MessageBuilder2> implements lja {
    public static final ParagraphLog DEFAULT_INSTANCE;
    private static volatile ljf<ParagraphLog> PARSER;
    public int bitField;
    public String language = "";
    public int textLength;

    private ParagraphLog() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names follow the declaration order: bitField, language, textLength.
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField", "language", "textLength"});
            case 3:
                return new ParagraphLog();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once the parser
                // exists. The second read under the lock keeps two threads from each making a
                // parser.
                ljf<ParagraphLog> parser = PARSER;
                if (parser == null) {
                    synchronized (ParagraphLog.class) {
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
        ParagraphLog defaultInstance = new ParagraphLog();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ParagraphLog.class, defaultInstance);
    }
}
