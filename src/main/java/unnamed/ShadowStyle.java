/*
 * Holds two ints and a boolean and answers numbered requests through a. The answers are a byte
 * flag, a four-entry z table with ArrayTypes.BOOLEAN_ARRAY_2D, fresh instances, an lhk wrapper,
 * the default instance, or a cached lhl parser.
 */
package unnamed;

public final class ShadowStyle extends lhq<ShadowStyle, lhk>
        implements lja {

    private ShadowStyle() {
    }

    public static final ShadowStyle DEFAULT_INSTANCE;

    static {
        ShadowStyle instance = new ShadowStyle();
        lhq.H(ShadowStyle.class, instance);
        DEFAULT_INSTANCE = instance;
    }


    public int offsetX;
    public int offsetY;
    public boolean clipped;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Only slot 2 carries an ArrayTypes constant here. The three other slots are empty
                // strings.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.BOOLEAN_ARRAY_2D;
                objects[3] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ShadowStyle();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (ShadowStyle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        // Ordinal 2, whose case 1 is absent, and any ordinal outside 1 to 7 end here with null.
        return null;
    }

    private static volatile ljf<ShadowStyle> PARSER;
}
