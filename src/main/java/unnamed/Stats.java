package unnamed;

/**
 * Record of a tag, start and end times in milliseconds, and error and warning counts, all set to
 * empty or 0 by the private constructor. One DEFAULT_INSTANCE is registered through lhq.H. a(int,
 * Object) serves numbered requests, counted from 1, with a constant initialized byte, the z table,
 * new instances, an lhk wrapping the default, the default itself, or a shared parser.
 */
public final class Stats extends lhq<Stats, lhk> implements lja {

    public static final Stats DEFAULT_INSTANCE;

    static {
        Stats stats = new Stats();
        DEFAULT_INSTANCE = stats;
        lhq.H(Stats.class, stats);
    }

    public String tag;
    public long startTimeMillis;
    public long endTimeMillis;
    public int errors;
    public int warnings;

    private Stats() {
        this.tag = "";
        this.startTimeMillis = 0;
        this.endTimeMillis = 0;
        this.errors = 0;
        this.warnings = 0;
    }

    private static volatile ljf<Stats> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Requests count from 1, so request 1 gives the constant 1 byte and request 7 gives the
        // parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = new Object[]{"", "", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Stats();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Stats> parser = PARSER;
                // The unlocked read avoids the lock once the parser is set, and the re-read under
                // the lock keeps the parser to one instance.
                if (parser == null) {
                    synchronized (Stats.class) {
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
