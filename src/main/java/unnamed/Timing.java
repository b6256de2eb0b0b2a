/*
 * Holds a long and three ints and answers ordinal-keyed requests through a. It returns a byte
 * flag, a four-entry z table, new instances, an lhk wrapper, the default instance, or a parser
 * built once under a class lock.
 */
package unnamed;

public final class Timing extends lhq<Timing, lhk>
        implements lja {
    private Timing() {
    }

    public static final Timing DEFAULT_INSTANCE;

    static {
        Timing instance = new Timing();
        lhq.H(Timing.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public long startOffset;
    public int presence;
    public int repeat;
    public int delay;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // The shift by one means ordinal 4 reaches case 3 and returns a new Timing with every
        // field at zero.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Timing();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (Timing.class) {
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
     * The field is volatile so that the lhl assigned inside the synchronized block is seen fully
     * built by threads that read it without locking.
     */
    private static volatile ljf<Timing> PARSER;
}
