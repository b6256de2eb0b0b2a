/*
 * Holds three int fields and answers requests to a by ordinal. The results are a byte flag, a z
 * table that uses ArrayTypes.BYTE_ARRAY_2D, fresh instances, an lhk wrapper, the default instance,
 * or one shared lhl parser created on first use.
 */
package unnamed;

public final class Margin extends lhq<Margin, lhk>
        implements lja {

    private Margin() {
    }

    public static final Margin DEFAULT_INSTANCE;

    static {
        Margin instance = new Margin();
        lhq.H(Margin.class, instance);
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
                // Slots 2 and 4 carry ArrayTypes.BYTE_ARRAY_2D. The other three slots are empty
                // strings, and z receives them in this order.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.BYTE_ARRAY_2D;
                objects[3] = "";
                objects[4] = ArrayTypes.BYTE_ARRAY_2D;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Margin();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (Margin.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        // This is reached by ordinal 2, which has no case, and by any ordinal outside 1 to 7.
        return null;
    }

    private static volatile ljf<Margin> PARSER;
}
