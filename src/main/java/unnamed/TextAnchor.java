/*
 * Holds where a line's text starts, as the floats x and y. Its a method answers each method number
 * with a value: a marker byte, a field list, a fresh instance, a builder, the shared default or
 * one lazily made parser.
 */
package unnamed;

/** Where a line's text starts, from the top left of its box. */
public final class TextAnchor extends lhq<TextAnchor, MessageBuilder2> implements lja {
    public static final TextAnchor DEFAULT_INSTANCE;
    private static volatile ljf<TextAnchor> PARSER;
    public float x;
    public float y;

    private TextAnchor() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases follow method - 1, so method 1 lands on case 0 and returns the byte 1. A number
        // with no case returns null, for example 2 (case 1) or anything past 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names are listed in declaration order, x then y, beside the default
                // instance and an empty string.
                return z(DEFAULT_INSTANCE, "", new Object[] {"x", "y"});
            case 3:
                return new TextAnchor();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once, on first demand. The volatile field is read without a
                // lock, and read again under the class lock only when it was null, so racing
                // threads all get the same parser.
                ljf<TextAnchor> parser = PARSER;
                if (parser == null) {
                    synchronized (TextAnchor.class) {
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
        // The final DEFAULT_INSTANCE is set here, once, before it is handed to lhq.H.
        TextAnchor defaultInstance = new TextAnchor();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(TextAnchor.class, defaultInstance);
    }
}
