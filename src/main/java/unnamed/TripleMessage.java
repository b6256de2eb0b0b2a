/*
 * Holds three message fields: first and third of type NestedMessage and second of type
 * NestedFlags. a dispatches on its int argument like the other lhq subclasses here, returning the
 * default instance, a new lhk, a new blank instance, the z result, the byte 1 or the shared
 * PARSER. The static block creates DEFAULT_INSTANCE and registers it with lhq.H at class
 * initialisation.
 */
package unnamed;

public final class TripleMessage extends lhq<TripleMessage, lhk> implements lja {
    public NestedMessage first;
    public NestedFlags second;
    public NestedMessage third;
    
    /**
     * The constructor sets nothing, so first, second and third are null on a fresh instance.
     */
    private TripleMessage() {
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 6 gives case 5 and DEFAULT_INSTANCE, n = 7 gives case 6 and PARSER, and n =
        // 2 falls to default and returns null.
        switch (n - 1) {
            case 5: {
                return TripleMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(TripleMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TripleMessage();
            }
            case 2: {
                // Three entries, the same count as the instance fields.
                final Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return z(TripleMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = TripleMessage.PARSER;
                // Double-checked creation on the class lock: the first caller to find PARSER null
                // stores a new lhl, and later callers reuse it.
                if (parser == null) {
                    synchronized (TripleMessage.class) {
                        final ljf parser2 = TripleMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<TripleMessage> parser3 = new lhl<>(TripleMessage.DEFAULT_INSTANCE);
                            final ljf<TripleMessage> parser4 = parser3;
                            TripleMessage.PARSER = parser3;
                            return parser4;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        lhq.H(TripleMessage.class, DEFAULT_INSTANCE = new TripleMessage());
    }
    public static final TripleMessage DEFAULT_INSTANCE;
    private static volatile ljf<TripleMessage> PARSER;
}
