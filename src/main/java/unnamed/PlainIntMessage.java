/*
 * Holds one int field, value, and answers lhq through a, which picks a result from its int
 * argument: DEFAULT_INSTANCE, a new lhk, a new blank instance, the z result, the byte 1 or the
 * shared PARSER. The static block creates DEFAULT_INSTANCE and registers it with lhq.H at class
 * initialisation.
 */
package unnamed;

public final class PlainIntMessage extends lhq<PlainIntMessage, lhk> implements lja {
    public int value;
    
    private PlainIntMessage() {
        final lhr empty = lhr.b;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // The default branch comes first, but Java matches case labels wherever they appear, so n
        // = 2, giving n - 1 = 1, still returns null. n = 7 gives case 6 and returns PARSER.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return PlainIntMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(PlainIntMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new PlainIntMessage();
            }
            case 2: {
                // One-entry array, the same count as the class's single instance field.
                final Object[] objects = new Object[1];
                objects[0] = "";
                return z(PlainIntMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = PlainIntMessage.PARSER;
                // Double-checked creation on the class lock: the first caller to find PARSER null
                // stores a new lhl, and later callers reuse it.
                if (parser == null) {
                    synchronized (PlainIntMessage.class) {
                        final ljf parser2 = PlainIntMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<PlainIntMessage> parser3 = new lhl<>(PlainIntMessage.DEFAULT_INSTANCE);
                            final ljf<PlainIntMessage> parser4 = parser3;
                            PlainIntMessage.PARSER = parser3;
                            return parser4;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
        }
    }
    
    static {
        lhq.H(PlainIntMessage.class, DEFAULT_INSTANCE = new PlainIntMessage());
    }
    public static final PlainIntMessage DEFAULT_INSTANCE;
    private static volatile ljf<PlainIntMessage> PARSER;
}
