/*
 * Holds nine fields: a PlainIntMessage, an lhz of strings named names, an IntPairMessage, a
 * DetailMessage, a FooterMessage, two ints, a boolean and the string description. a dispatches on
 * its int argument the same way as the other lhq subclasses here. The static block creates
 * DEFAULT_INSTANCE and registers it with lhq.H at class initialisation.
 */
package unnamed;

public final class LargeMessage extends lhq<LargeMessage, lhk> implements lja {
    public PlainIntMessage first;
    public lhz<String> names;
    public IntPairMessage third;
    public DetailMessage fourth;
    public FooterMessage fifth;
    public int count;
    public boolean enabled;
    public String description;
    public int size;
    
    private LargeMessage() {
        // lji.b is cast through the raw lhz type to lhz<String>, the same starting value
        // ListMessage and StringPairMessage use for their lists. description starts as an empty
        // string rather than null.
        this.names = (lhz<String>)(lhz)lji.b;
        this.description = "";
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 4 gives case 3 and a new blank LargeMessage, n = 5 gives case 4 and a new
        // lhk on DEFAULT_INSTANCE, and n = 2 gives case 1, which falls to default and returns
        // null.
        switch (n - 1) {
            case 5: {
                return LargeMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(LargeMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LargeMessage();
            }
            case 2: {
                // The nine-entry array equals the count of instance fields, and every entry here
                // is a string; other classes here also place Class objects in this array.
                final Object[] objects = new Object[9];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                return z(LargeMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = LargeMessage.PARSER;
                // PARSER is volatile, so a thread that reads it as non-null without the lock also
                // sees the fully built lhl. The re-read inside the lock keeps a second lhl from
                // replacing the first.
                if (parser == null) {
                    synchronized (LargeMessage.class) {
                        final ljf parser2 = LargeMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<LargeMessage> parser3 = new lhl<>(LargeMessage.DEFAULT_INSTANCE);
                            final ljf<LargeMessage> parser4 = parser3;
                            LargeMessage.PARSER = parser3;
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
        lhq.H(LargeMessage.class, DEFAULT_INSTANCE = new LargeMessage());
    }
    public static final LargeMessage DEFAULT_INSTANCE;
    private static volatile ljf<LargeMessage> PARSER;
}
