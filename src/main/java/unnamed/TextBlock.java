/*
 * Holds one recognised block's text, style and raw type number, and answers a's method numbers the
 * same way as the other lines' records do: a marker byte, a field list, new and default instances,
 * a builder and one shared parser.
 */
package unnamed;

/** A block of recognized text in a run: its text, its style, and its type as a TextBlockType number. */
public final class TextBlock extends lhq<TextBlock, MessageBuilder2> implements lja {
    public static final TextBlock DEFAULT_INSTANCE;
    private static volatile ljf<TextBlock> PARSER;
    /**
     * A fresh block has empty text, not null; style stays null until set.
     */
    public String text = "";
    public TextStyle style;
    /**
     * Kept as a raw int rather than the enum, so a number this build lacks survives.
     * TextBlockType.forNumber(0) gives UNKNOWN, but forNumber(5) gives null.
     */
    public int typeValue;

    private TextBlock() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The names follow declaration order: text, style, typeValue.
                return z(DEFAULT_INSTANCE, "", new Object[] {"text", "style", "typeValue"});
            case 3:
                return new TextBlock();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<TextBlock> parser = PARSER;
                // A second read under the lock stops two threads that both saw null from each
                // making a parser.
                if (parser == null) {
                    synchronized (TextBlock.class) {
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
        // The default instance is built before the class's first use returns.
        TextBlock defaultInstance = new TextBlock();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TextBlock.class, defaultInstance);
    }
}
