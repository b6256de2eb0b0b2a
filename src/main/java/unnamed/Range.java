/*
 * Holds four long fields and an int, and answers requests to a by ordinal. The answers are a byte
 * flag, a five-entry z table, new instances, an lhk wrapper, the default instance, or a parser
 * built once under a class lock.
 */
package unnamed;

public final class Range extends lhq<Range, lhk>
        implements lja {

    private Range() {}

    public static final Range DEFAULT_INSTANCE;

    static {
        Range instance = new Range();
        lhq.H(Range.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public long start;
    public long end;
    public int unit;
    public long min;
    public long max;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // Subtracting one maps ordinal 6 to case 5, which returns the shared DEFAULT_INSTANCE
        // rather than a copy.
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
                return new Range();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (Range.class) {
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
     * This stays null until the first request reaches case 6. It is volatile so that the value set
     * inside the lock is seen fully built by threads that read it without locking.
     */
    private static volatile ljf<Range> PARSER;
}
