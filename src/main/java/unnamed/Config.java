package unnamed;

/**
 * Record with two lgn values, three millisecond durations, a flag, a label and two counts, all set
 * to defaults in the private constructor. One DEFAULT_INSTANCE is built and registered through
 * lhq.H when the class loads. a(int, Object) answers numbered requests with the stored flag byte,
 * the z table, a new instance, an lhm wrapping the default, the default itself, or a shared
 * parser.
 */
public final class Config extends lhn<Config, lhm> implements lho {

    public static final Config DEFAULT_INSTANCE;

    static {
        Config config = new Config();
        DEFAULT_INSTANCE = config;
        lhq.H(Config.class, config);
    }

    public lgn primary;
    public long minDelayMillis;
    public long timeoutMillis;
    public boolean enabled;
    public String label;
    public long maxDelayMillis;
    public lgn fallback;
    public int retries;
    public int batchSize;
    private byte memoizedIsInitialized;

    private Config() {
        lji<Object> emptyList = lji.b;
        lgn emptyBytes = lgn.b;
        this.primary = lgn.b;
        this.fallback = lgn.b;
        lhr emptyIntList = lhr.b;
        this.label = "";
        this.maxDelayMillis = 0;
        this.minDelayMillis = 0;
        // The only non-zero default: 180000 ms, which is 180 seconds or three minutes.
        this.timeoutMillis = 180000L;
        this.retries = 0;
        this.batchSize = 0;
        this.enabled = false;
        // 2 means the flag has not been worked out yet. The default branch of a() later stores 0
        // or 1 here.
        this.memoizedIsInitialized = (byte) 2;
    }

    private static volatile ljf<Config> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Requests are numbered from 1, so request 1 reaches case 0 and request 7 reaches case 6.
        // Request 2 and any unknown number fall to default.
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", "", "", "", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Config();
            case 4:
                return new lhm<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The first read happens without the lock, so once PARSER is set no lock is taken.
                // The second read, under the class lock, stops two threads from each building a
                // parser. Because the field is volatile, other threads see the parser fully built.
                ljf<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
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
                // A null arg0 stores 0 and any other value stores 1. The call returns null either
                // way.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
