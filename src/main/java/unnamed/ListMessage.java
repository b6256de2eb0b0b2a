/*
 * Holds two lhz lists, keys of strings and entries of KeyedItem, plus a boolean enabled. a
 * dispatches on its int argument like the other lhq subclasses here, returning the default
 * instance, a new lhk, a new blank instance, the z result, the byte 1 or the shared PARSER. The
 * static block creates DEFAULT_INSTANCE and registers it with lhq.H when the class initialises.
 */
package unnamed;

public final class ListMessage extends lhq<ListMessage, lhk> implements lja {
    public lhz<String> keys;
    public lhz<KeyedItem> entries;
    public boolean enabled;
    
    private ListMessage() {
        // Both lists start as lji.b cast through the raw lhz type, so a fresh instance shares that
        // one starting value for keys and entries.
        this.keys = (lhz<String>)(lhz)lji.b;
        this.entries = (lhz<KeyedItem>)(lhz)lji.b;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // n - 1 selects the branch; for example, n = 3 gives case 2 and the z result, while n = 8
        // has no case and returns null.
        switch (n - 1) {
            case 5: {
                return ListMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(ListMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ListMessage();
            }
            case 2: {
                final Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // KeyedItem.class is the only non-string entry, placed after three strings;
                // entries is the one field declared with KeyedItem elements.
                objects[3] = KeyedItem.class;
                return z(ListMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = ListMessage.PARSER;
                // Double-checked creation on the class lock: the first caller to find PARSER still
                // null stores a new lhl, and later callers reuse it.
                if (parser == null) {
                    synchronized (ListMessage.class) {
                        final ljf parser2 = ListMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<ListMessage> parser3 = new lhl<>(ListMessage.DEFAULT_INSTANCE);
                            final ljf<ListMessage> parser4 = parser3;
                            ListMessage.PARSER = parser3;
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
        lhq.H(ListMessage.class, DEFAULT_INSTANCE = new ListMessage());
    }
    public static final ListMessage DEFAULT_INSTANCE;
    private static volatile ljf<ListMessage> PARSER;
}
