/*
 * Holds three int fields and answers numbered requests through a. The answers are its default
 * instance, fresh instances, an lhk wrapper, a z table with ArrayTypes.INT_ARRAY_2D, or an lhl
 * parser created on first request.
 */
package unnamed;

public final class TextStyle2 extends lhq<TextStyle2, lhk>
        implements lja {
    private TextStyle2() {
    }

    public static final TextStyle2 DEFAULT_INSTANCE;

    static {
        TextStyle2 instance = new TextStyle2();
        // The instance reaches H before it is stored in DEFAULT_INSTANCE, so that field is null
        // while H runs.
        lhq.H(TextStyle2.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int presenceBits;
    public int previousMode;
    public int currentMode;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Two slots carry ArrayTypes.INT_ARRAY_2D, at positions 2 and 4. The remaining
                // three are empty strings.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.INT_ARRAY_2D;
                objects[3] = "";
                objects[4] = ArrayTypes.INT_ARRAY_2D;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new TextStyle2();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (TextStyle2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        return null;
    }

    private static volatile ljf<TextStyle2> PARSER;
}
