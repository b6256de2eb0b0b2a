package unnamed;

/**
 * Record holding a list of LogEntry values. The static initializer registers one DEFAULT_INSTANCE
 * through lhq.H, and a(int, Object) dispatches numbered requests, counted from 1, to a constant
 * initialized byte, the z table, new instances, an lhk wrapping the default, the default itself,
 * or a parser built lazily.
 */
public final class LogBatch extends lhq<LogBatch, lhk> implements lja {

    public static final LogBatch DEFAULT_INSTANCE;

    static {
        LogBatch logBatch = new LogBatch();
        DEFAULT_INSTANCE = logBatch;
        lhq.H(LogBatch.class, logBatch);
    }

    public lhz<LogEntry> entries;

    private LogBatch() {
        // lji.b is typed for Object elements, so it must first be cast to raw lhz before it can be
        // assigned as lhz<LogEntry>. Every new LogBatch shares this one list until entries is
        // replaced.
        this.entries = (lhz<LogEntry>) (lhz) lji.b;
    }

    private static volatile ljf<LogBatch> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The table names LogEntry.class, the element type of entries.
                Object[] objArr = new Object[]{"", LogEntry.class};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new LogBatch();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<LogBatch> parser = PARSER;
                // The unlocked check avoids the lock once the parser exists, and the re-check
                // under the lock stops a second parser being built.
                if (parser == null) {
                    synchronized (LogBatch.class) {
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
