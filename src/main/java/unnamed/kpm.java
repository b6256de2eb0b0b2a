/*
 * A message type with no fields. Its method a dispatches on a request number to return a flag
 * byte, its field description, a new instance, a builder, the shared default or a parser that is
 * made once.
 */
package unnamed;

/** The visual elements that a logged Clearcut event carries; no field of them is read here. */
public final class kpm extends lhq<kpm, lhk> implements lja {
    public static final kpm DEFAULT_INSTANCE;
    private static volatile ljf<kpm> PARSER;

    private kpm() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new kpm();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // only one parser is ever stored.
                ljf<kpm> parser = PARSER;
                if (parser == null) {
                    synchronized (kpm.class) {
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
        // The default instance is made and registered with lhq when the class loads, before any
        // case can return it.
        kpm instance = new kpm();
        DEFAULT_INSTANCE = instance;
        lhq.H(kpm.class, instance);
    }
}
