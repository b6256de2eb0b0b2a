/*
 * Holds three int fields and answers numbered requests through a. It returns its default instance,
 * fresh instances, an lhk wrapping the default, a z-built table that uses ArrayTypes.FLOAT_ARRAY,
 * or one cached lhl parser.
 */
package unnamed;

public final class PointColor extends lhq<PointColor, lhk>
        implements lja {

    /**
     * The constructor is private, so new instances come only from the static block and case 3 of
     * a.
     */
    private PointColor() {
    }

    public static final PointColor DEFAULT_INSTANCE;

    static {
        PointColor instance = new PointColor();
        lhq.H(PointColor.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int position;
    public int red;
    public int blue;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Slots 2 and 4 hold ArrayTypes.FLOAT_ARRAY, and the remaining three slots are
                // empty strings passed to z in order.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.FLOAT_ARRAY;
                objects[3] = "";
                objects[4] = ArrayTypes.FLOAT_ARRAY;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new PointColor();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (PointColor.class) {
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

    private static volatile ljf<PointColor> PARSER;
}
