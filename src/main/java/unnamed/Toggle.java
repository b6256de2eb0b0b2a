package unnamed;

/**
 * Record with no data fields, only a stored flag byte. One DEFAULT_INSTANCE is registered through
 * lhq.H. a(int, Object) answers numbered requests, counted from 1, with that byte, the z table,
 * new instances, an lhk wrapping the default, the default itself, or a shared parser.
 */
public final class Toggle extends lhq<Toggle, lhk> implements lja {

    public static final Toggle DEFAULT_INSTANCE;

    static {
        Toggle toggle = new Toggle();
        DEFAULT_INSTANCE = toggle;
        lhq.H(Toggle.class, toggle);
    }

    private byte memoizedIsInitialized;

    private Toggle() {
        // 2 means the flag has not been worked out yet. It becomes 0 or 1 when a request reaches
        // the default branch.
        this.memoizedIsInitialized = (byte) 2;
    }

    private static volatile ljf<Toggle> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2:
                // A null table, because Toggle has no fields to describe.
                return z(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Toggle();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Toggle> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so only one parser is built.
                if (parser == null) {
                    synchronized (Toggle.class) {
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
                // A null arg0 stores 0 and anything else stores 1. The call returns null either
                // way.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
