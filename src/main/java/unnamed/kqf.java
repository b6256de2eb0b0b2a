/*
 * A message type with the int fields a and c, dispatched through a in the same way as kpm. It
 * returns the description, new instances, a builder, the default e or the parser by request
 * number.
 */
package unnamed;

/** The identifier of a visual element to log: bit 8 of a marks the id c as set. */
public final class kqf extends lhq<kqf, lhk> implements lja {
    public static final kqf e;
    private static volatile ljf<kqf> PARSER;
    public int a;
    public int c;

    private kqf() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(e, "", new Object[]{"", ""});
            case 3:
                return new kqf();
            case 4:
                return new lhk<>(e);
            case 5:
                return e;
            case 6: {
                // Same double-checked locking as kpm: one parser per class, published through the
                // volatile field.
                ljf<kqf> parser = PARSER;
                if (parser == null) {
                    synchronized (kqf.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(e);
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
        // e must be set and registered at class load, since cases 4 to 6 hand it out or build from
        // it.
        kqf defaultInstance = new kqf();
        e = defaultInstance;
        lhq.H(kqf.class, defaultInstance);
    }
}
