/*
 * Routes each runtime operation through a(int, Object), keyed by number; it stores count and
 * bitField0, and registers one default instance when the class loads.
 */
package unnamed;

/** A count that a log request carries as an extension, copied into the event details as their comparison. */
public final class Counter extends lhq<Counter, lhk> implements lja {
    public static final Counter DEFAULT_INSTANCE;
    private static volatile ljf<Counter> PARSER;
    public int bitField0;
    public int count;

    private Counter() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases are numbered from method minus one: method 1 gives the byte 1, method 7 gives the
        // parser, and any unlisted number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Counter();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Counter> parser = PARSER;
                if (parser == null) {
                    // The field is re-read under the lock so that threads racing past the first
                    // null check make only one parser between them.
                    synchronized (Counter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        Counter defaultInstance = new Counter();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs after DEFAULT_INSTANCE is assigned, so the registered object is the
        // same one that case 5 returns.
        lhq.H(Counter.class, defaultInstance);
    }
}
