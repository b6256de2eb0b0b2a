/*
 * Stores three booleans plus an int and answers numbered requests through a. The answers are its
 * default instance, new instances, an lhk wrapper, a z table, or a parser that is created once and
 * cached in a volatile static field.
 */
package unnamed;

public final class FlagSet extends lhq<FlagSet, lhk>
        implements lja {

    private FlagSet() {
    }

    public static final FlagSet DEFAULT_INSTANCE;

    static {
        FlagSet instance = new FlagSet();
        lhq.H(FlagSet.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public boolean enabled;
    public boolean optionalEnabled;
    public boolean supported;
    public int bitField0;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // All four entries are empty strings, and no ArrayTypes constant or class object
                // is passed to z here.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new FlagSet();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (FlagSet.class) {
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
     * The field is volatile so that a parser assigned inside the lock is seen fully built by
     * threads that read it without locking.
     */
    private static volatile ljf<FlagSet> PARSER;
}
