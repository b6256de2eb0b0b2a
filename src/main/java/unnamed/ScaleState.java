/*
 * Holds a boolean, two floats and an int, and answers ordinal-keyed requests through a. It returns
 * its default instance, new instances, an lhk wrapper, a four-entry z table, or a lazily built lhl
 * parser shared by all callers.
 */
package unnamed;

public final class ScaleState extends lhq<ScaleState, lhk>
        implements lja {
    private ScaleState() {
    }

    public static final ScaleState DEFAULT_INSTANCE;

    static {
        ScaleState instance = new ScaleState();
        // H runs before DEFAULT_INSTANCE is set, so DEFAULT_INSTANCE reads as null for the whole
        // of that call.
        lhq.H(ScaleState.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public boolean fixed;
    public float scaleX;
    public float scaleY;
    public int level;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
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
                return new ScaleState();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first check avoids locking once a parser exists. The second check, made
                // under the ScaleState.class monitor, ensures only one lhl is assigned.
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (ScaleState.class) {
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

    private static volatile ljf<ScaleState> PARSER;
}
