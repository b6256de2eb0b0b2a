/*
 * Holds three int fields and serves numbered requests through a. The results are its default
 * instance, new instances, an lhk wrapping the default, a three-entry z table, or a parser built
 * once and cached in a volatile static field.
 */
package unnamed;

public final class Spacing extends lhq<Spacing, lhk>
        implements lja {

    private Spacing() {
    }

    public static final Spacing DEFAULT_INSTANCE;

    static {
        Spacing instance = new Spacing();
        lhq.H(Spacing.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int bitField0;
    public int first;
    public int second;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // Ordinal 5 lands on case 4 after the shift and returns a new lhk built around
        // DEFAULT_INSTANCE.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new Spacing();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serialises the first creation. Threads that
                    // arrive later see PARSER already set and skip the lock.
                    synchronized (Spacing.class) {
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

    private static volatile ljf<Spacing> PARSER;
}
