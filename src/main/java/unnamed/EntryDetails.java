/*
 * Holds a message with one int field, bitField; a() dispatches on an operation number to return a
 * constant byte, the message info, a new instance, a builder, the shared default instance or a
 * lazily built parser.
 */
package unnamed;

/** The details of a response entry; bit 1 of bitField marks them as set. */
public final class EntryDetails extends lhq<EntryDetails, MessageBuilder2> implements lja {
    public static final EntryDetails DEFAULT_INSTANCE;
    private static volatile ljf<EntryDetails> PARSER;
    public int bitField;

    private EntryDetails() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases are keyed by method - 1, so method 1 reaches case 0 and method 7 the parser;
        // method 2 and numbers outside 1 to 7 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField"});
            case 3:
                return new EntryDetails();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<EntryDetails> parser = PARSER;
                if (parser == null) {
                    // Rechecking PARSER under the class lock means concurrent first calls build
                    // one parser and share it.
                    synchronized (EntryDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        EntryDetails defaultInstance = new EntryDetails();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(EntryDetails.class, defaultInstance);
    }
}
