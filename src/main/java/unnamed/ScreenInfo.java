/*
 * Holds one int field, bucket, with its presence bits in bitField0, and a shared default instance
 * made when the class loads. The method a answers numbered requests with a new instance, a
 * builder, the default instance or a parser made once.
 */
package unnamed;

/** The screen that a batch of logged events was shown on, as the bucket that it falls in. */
public final class ScreenInfo extends lhq<ScreenInfo, lhk> implements lja {
    public static final ScreenInfo DEFAULT_INSTANCE;
    private static volatile ljf<ScreenInfo> PARSER;
    public int bitField0;
    public int bucket;

    private ScreenInfo() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ScreenInfo();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<ScreenInfo> parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and checked again under the lock, so two threads racing
                    // here still end up sharing one parser.
                    synchronized (ScreenInfo.class) {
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

    static {
        ScreenInfo defaultInstance = new ScreenInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Hands the default instance to lhq.H while the class loads, before any request reaches a.
        lhq.H(ScreenInfo.class, defaultInstance);
    }
}
