package unnamed;

/**
 * Record of two ints, start and end, both 0 at first. Nothing here checks how they relate. One
 * DEFAULT_INSTANCE is registered through lhq.H, and a(int, Object) dispatches numbered requests,
 * counted from 1, to a constant initialized byte, the z table, new instances, an lhk wrapping the
 * default, the default itself, or a shared parser.
 */
public final class Range2 extends lhq<Range2, lhk> implements lja {

    public static final Range2 DEFAULT_INSTANCE;

    static {
        Range2 range2 = new Range2();
        DEFAULT_INSTANCE = range2;
        lhq.H(Range2.class, range2);
    }

    public int start;
    public int end;

    private Range2() {
        this.start = 0;
        this.end = 0;
    }

    private static volatile ljf<Range2> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Subtracting 1 maps request 1 to case 0 and request 7 to case 6. Request 2 falls to
        // default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Range2();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Range2> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so the parser is built once.
                if (parser == null) {
                    synchronized (Range2.class) {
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
                return null;
        }
    }
}
