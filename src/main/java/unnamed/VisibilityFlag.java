/*
 * Holds a boolean and an int and answers numbered requests through a. The answers are its default
 * instance, new instances, an lhk wrapper, a two-entry z table, or a parser built once and shared
 * after that.
 */
package unnamed;

public final class VisibilityFlag extends lhq<VisibilityFlag, lhk>
        implements lja {

    private VisibilityFlag() {
    }

    public static final VisibilityFlag DEFAULT_INSTANCE;

    static {
        VisibilityFlag instance = new VisibilityFlag();
        lhq.H(VisibilityFlag.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public boolean visible;
    public int bitField0;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Both entries are empty strings, and z receives them with DEFAULT_INSTANCE.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new VisibilityFlag();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (VisibilityFlag.class) {
                        parser = PARSER;
                        // The second null check under the lock ensures that when two threads race
                        // on the first call, only one of them creates and assigns an lhl.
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

    private static volatile ljf<VisibilityFlag> PARSER;
}
