/*
 * Holds three int fields and answers ordinal-keyed requests through a. It returns a byte flag, a
 * z-built table that uses ArrayTypes.SHORT_ARRAY_2D, fresh instances, an lhk wrapping the default
 * instance, the default instance, or one lazily created lhl parser.
 */
package unnamed;

public final class FillStyle extends lhq<FillStyle, lhk>
        implements lja {
    private FillStyle() {
    }

    public static final FillStyle DEFAULT_INSTANCE;

    static {
        FillStyle instance = new FillStyle();
        lhq.H(FillStyle.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int pattern;
    public int color;
    public int alpha;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // With the shift by one, ordinal 4 lands on case 3 and yields a new FillStyle whose ints
        // are all 0. Ordinal 2 and unlisted ordinals return null.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.SHORT_ARRAY_2D;
                objects[3] = "";
                objects[4] = ArrayTypes.SHORT_ARRAY_2D;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FillStyle();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (FillStyle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                // After the first successful call, every request landing on case 6 returns this
                // same lhl object.
                return parser;
            }
        }
        return null;
    }

    private static volatile ljf<FillStyle> PARSER;
}
