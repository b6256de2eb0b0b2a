/*
 * Holds the strings name and label, an lhz of ListItem named tags, and an lgn payload. a
 * dispatches on its int argument like the other lhq subclasses here, returning the default
 * instance, a new lhk, a new blank instance, the z result, the byte 1 or the shared PARSER. The
 * static block creates DEFAULT_INSTANCE and registers it with lhq.H at class initialisation.
 */
package unnamed;

public final class StringPairMessage extends lhq<StringPairMessage, lhk> implements lja {
    public String name;
    public String label;
    public lhz<ListItem> tags;
    public lgn payload;
    
    private StringPairMessage() {
        this.name = "";
        this.label = "";
        // tags starts as lji.b cast through the raw lhz type, and payload starts as lgn.b, the
        // same starting value BytesMessage gives its data field.
        this.tags = (lhz<ListItem>)(lhz)lji.b;
        this.payload = lgn.b;
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 5 gives case 4 and a new lhk built on DEFAULT_INSTANCE, n = 4 gives case 3
        // and a new blank instance, and n = 2 falls to default and returns null.
        switch (n - 1) {
            case 5: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(StringPairMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new StringPairMessage();
            }
            case 2: {
                final Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                // ListItem.class is the one non-string entry of five, placed after three strings;
                // tags is the one field declared with ListItem elements.
                objects[3] = ListItem.class;
                objects[4] = "";
                return z(StringPairMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = StringPairMessage.PARSER;
                // Double-checked creation on the class lock: only the first caller to find PARSER
                // null stores a new lhl, and later callers reuse it.
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        final ljf parser2 = StringPairMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<StringPairMessage> parser3 = new lhl<>(StringPairMessage.DEFAULT_INSTANCE);
                            final ljf<StringPairMessage> parser4 = parser3;
                            StringPairMessage.PARSER = parser3;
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
        lhq.H(StringPairMessage.class, DEFAULT_INSTANCE = new StringPairMessage());
    }
    public static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile ljf<StringPairMessage> PARSER;
}
