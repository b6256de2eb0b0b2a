package unnamed;

/**
 * Record of an int kind, a nested Range2 and a nested TimestampProto. One DEFAULT_INSTANCE is
 * registered through lhq.H, and a(int, Object) dispatches numbered requests, counted from 1, to a
 * constant initialized byte, the z table, new instances, an lhk wrapping the default, the default
 * itself, or a parser built lazily.
 */
public final class Segment extends lhq<Segment, lhk> implements lja {

    public static final Segment DEFAULT_INSTANCE;

    static {
        Segment segment = new Segment();
        DEFAULT_INSTANCE = segment;
        lhq.H(Segment.class, segment);
    }

    public int kind;
    public Range2 range;
    public TimestampProto timestamp;

    private Segment() {
        this.kind = 0;
        // The nested records start as null, so a new Segment gives null for range and timestamp
        // until they are set.
        this.range = null;
        this.timestamp = null;
    }

    private static volatile ljf<Segment> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = new Object[]{"", "", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Segment();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Segment> parser = PARSER;
                // Double-checked locking on the volatile PARSER. Only the first thread to get
                // through the locked re-check builds the parser.
                if (parser == null) {
                    synchronized (Segment.class) {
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
                // Request 2 and unknown numbers return null with no side effect.
                return null;
        }
    }
}
