/*
 * Holds an impression's element identifier and a memoized initialization flag. Its a method
 * answers numbered requests with the default instance, a new instance, an lhm over the default, or
 * a shared parser that is built lazily.
 */
package unnamed;

/**
 * The impression of a visual element: its identifier, and extensions that carry the rest.
 */
public final class ImpressionInfo extends lhn<ImpressionInfo, lhm> implements lho {
    public static final ImpressionInfo DEFAULT_INSTANCE;
    private static volatile ljf<ImpressionInfo> PARSER;
    public int bitField0_;
    public kqf elementIdentifier;
    /**
     * Starts at 2. Case 0 returns this flag, and the default branch sets it to 1 when obj is
     * non-null and to 0 otherwise, so a(2, null) stores 0.
     */
    private byte memoizedIsInitialized = 2;

    private ImpressionInfo() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<ImpressionInfo> parser;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ImpressionInfo();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means threads that race here build
                // only one lhl.
                parser = PARSER;
                if (parser == null) {
                    synchronized (ImpressionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    static {
        ImpressionInfo defaultInstance = new ImpressionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ImpressionInfo.class, defaultInstance);
    }
}
