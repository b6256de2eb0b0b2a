/*
 * A message class with no fields of its own; its a method answers numbered requests with a fixed
 * flag, new instances, the default instance or a lazily built shared parser.
 */
package unnamed;

/** The logging session that the metrics logger keeps in its store. */
public final class LoggingSessionProto extends lhq<LoggingSessionProto, lhk> implements lja {
    public static final LoggingSessionProto DEFAULT_INSTANCE;
    private static volatile ljf<LoggingSessionProto> PARSER;

    private LoggingSessionProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // Always 1, since no memoized field exists, and the default branch stores nothing.
                return (byte) 1;
            case 2:
                // Passes an empty array where LogRequest passes three strings.
                return z(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new LoggingSessionProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<LoggingSessionProto> parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock keeps two racing threads from each
                    // building a parser.
                    synchronized (LoggingSessionProto.class) {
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
        LoggingSessionProto instance = new LoggingSessionProto();
        DEFAULT_INSTANCE = instance;
        lhq.H(LoggingSessionProto.class, instance);
    }
}
