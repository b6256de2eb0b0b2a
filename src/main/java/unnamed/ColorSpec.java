/*
 * Carries three int fields and answers numbered requests through a. It hands out its default
 * instance, new instances, an lhk wrapping the default, a table from z, or an lhl parser that is
 * built once on first demand and reused after that.
 */
package unnamed;

public final class ColorSpec extends lhq<ColorSpec, lhk>
        implements lja {

    private ColorSpec() {
    }

    public static final ColorSpec DEFAULT_INSTANCE;

    static {
        ColorSpec instance = new ColorSpec();
        lhq.H(ColorSpec.class, instance);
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
                // The five entries go to z together with DEFAULT_INSTANCE in this order. Slots 2
                // and 4 hold ArrayTypes.INT_ARRAY, and the other slots hold empty strings.
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.INT_ARRAY;
                objects[3] = "";
                objects[4] = ArrayTypes.INT_ARRAY;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ColorSpec();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read skips the monitor once a parser
                // exists. The second read inside the lock stops two threads from each building a
                // parser when they race on the first call.
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (ColorSpec.class) {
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

    private static volatile ljf<ColorSpec> PARSER;
}
