/*
 * Holds three strings, title, author and notes, plus an int version. a dispatches on its int
 * argument like the other lhq subclasses here, returning the default instance, a new lhk, a new
 * blank instance, the z result, the byte 1 or the shared PARSER. The static block creates
 * DEFAULT_INSTANCE and registers it with lhq.H when the class initialises.
 */
package unnamed;

public final class StringsMessage extends lhq<StringsMessage, lhk> implements lja {
    public String title;
    public String author;
    public String notes;
    public int version;
    
    private StringsMessage() {
        // The three strings start empty rather than null; version keeps the int default 0.
        this.title = "";
        this.author = "";
        this.notes = "";
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        // Example: n = 1 gives case 0 and the byte 1, n = 3 gives case 2 and the z result, and n =
        // 2 falls to default and returns null.
        switch (n - 1) {
            case 5: {
                return StringsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new lhk<>(StringsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new StringsMessage();
            }
            case 2: {
                // Four entries, the same count as the instance fields.
                final Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return z(StringsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final ljf parser = StringsMessage.PARSER;
                // The unlocked read avoids the lock once PARSER exists; the re-read under the
                // class lock lets only one thread store a new lhl.
                if (parser == null) {
                    synchronized (StringsMessage.class) {
                        final ljf parser2 = StringsMessage.PARSER;
                        if (parser2 == null) {
                            final ljf<StringsMessage> parser3 = new lhl<>(StringsMessage.DEFAULT_INSTANCE);
                            final ljf<StringsMessage> parser4 = parser3;
                            StringsMessage.PARSER = parser3;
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
        lhq.H(StringsMessage.class, DEFAULT_INSTANCE = new StringsMessage());
    }
    public static final StringsMessage DEFAULT_INSTANCE;
    private static volatile ljf<StringsMessage> PARSER;
}
