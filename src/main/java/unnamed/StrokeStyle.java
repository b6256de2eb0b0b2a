/*
 * Holds three int fields and answers ordinal-keyed requests through a. It returns a byte flag, a z
 * table using ArrayTypes.CHAR_ARRAY, fresh instances, an lhk wrapper, the default instance, or one
 * shared lhl parser.
 */
package unnamed;

public final class StrokeStyle extends lhq<StrokeStyle, lhk>
        implements lja {

    private StrokeStyle() {
    }

    public static final StrokeStyle DEFAULT_INSTANCE;

    static {
        StrokeStyle instance = new StrokeStyle();
        lhq.H(StrokeStyle.class, instance);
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
                // Slots 2 and 4 hold ArrayTypes.CHAR_ARRAY, and the others are empty strings. The
                // order of the slots is the order z receives them.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.CHAR_ARRAY;
                objects[3] = "";
                objects[4] = ArrayTypes.CHAR_ARRAY;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StrokeStyle();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (StrokeStyle.class) {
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

    /**
     * This is volatile so that threads reading it outside the lock see a parser that is fully
     * constructed. It stays null until the first request reaches case 6.
     */
    private static volatile ljf<StrokeStyle> PARSER;
}
