/*
 * Wraps one stage code with its presence bits and answers the base class's requests in a by number
 * less one: the byte 1, the value z builds, a fresh instance, an lhk builder, the default
 * instance, or a parser made on first use.
 */
package unnamed;

/**
 * A shot's processing stage (3 failed, 4 processed, 5 done, 6 error) less one.
 */
public final class ShotProcessingStageProto extends lhq<ShotProcessingStageProto, lhk> implements lja {
    public static final ShotProcessingStageProto DEFAULT_INSTANCE;
    private static volatile ljf<ShotProcessingStageProto> PARSER;
    public int presenceBits;
    public int stage;

    private ShotProcessingStageProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Example: method 1 lands on case 0 and yields the byte 1; method 5 lands on case 4 and
        // yields a new lhk.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ShotProcessingStageProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ShotProcessingStageProto> parser = PARSER;
                // PARSER is volatile and checked twice, so the lock is taken only until a parser
                // exists.
                if (parser == null) {
                    synchronized (ShotProcessingStageProto.class) {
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
        ShotProcessingStageProto defaultInstance = new ShotProcessingStageProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ShotProcessingStageProto.class, defaultInstance);
    }
}
