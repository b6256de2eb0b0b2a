/*
 * Holds two booleans, an int, a float and a reference to a Transform. Through a it answers
 * numbered requests for its default instance, new instances, an lhk wrapper, a five-entry z table,
 * or an lhl parser built once.
 */
package unnamed;

public final class ShapeState extends lhq<ShapeState, lhk>
        implements lja {

    private ShapeState() {
    }

    public static final ShapeState DEFAULT_INSTANCE;

    static {
        ShapeState instance = new ShapeState();
        lhq.H(ShapeState.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public boolean visible;
    public int count;
    public boolean enabled;
    /**
     * The constructor leaves this null, so an instance from case 3 has no Transform until one is
     * assigned.
     */
    public Transform origin;
    public float opacity;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ShapeState();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (ShapeState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Once assigned under the lock, this lhl instance is returned for
                            // every later request that reaches case 6.
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        return null;
    }

    private static volatile ljf<ShapeState> PARSER;
}
