package unnamed;

/**
 * Record of a private width and height, both 0 at first, plus a stored flag byte. One
 * DEFAULT_INSTANCE is registered through lhq.H. a(int, Object) answers numbered requests, counted
 * from 1, with the flag byte, the z table, new instances, an lhk wrapping the default, the default
 * itself, or a shared parser.
 */
public final class Resolution2 extends lhq<Resolution2, lhk> implements lja {

    public static final Resolution2 DEFAULT_INSTANCE;

    static {
        Resolution2 resolution2 = new Resolution2();
        DEFAULT_INSTANCE = resolution2;
        lhq.H(Resolution2.class, resolution2);
    }

    private int width;
    private int height;
    private byte memoizedIsInitialized;

    private Resolution2() {
        lji<Object> emptyList = lji.b;
        this.width = 0;
        this.height = 0;
        // 2 means the flag has not been worked out yet. It becomes 0 or 1 only when a request
        // reaches the default branch.
        this.memoizedIsInitialized = (byte) 2;
    }

    private static volatile ljf<Resolution2> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0: {
                // Returns whatever was last stored: 2 until a default-branch call, then 0 or 1.
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Resolution2();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Resolution2> parser = PARSER;
                // The unlocked check skips the lock once the parser exists, and the locked
                // re-check stops two threads from each building one.
                if (parser == null) {
                    synchronized (Resolution2.class) {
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
                // For example, a(2, null) stores 0 and a(2, this) stores 1. Both return null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
