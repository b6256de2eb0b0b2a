/*
 * A message class holding an event type, a source type and a bit field; its a method answers
 * numbered requests with the default instance, new instances, a shared lazily built parser or its
 * memoized flag.
 */
package unnamed;

/**
 * A request to log a user interaction: its event type, where it came from, and extensions that
 * carry the rest.
 */
public final class LogRequest extends lhn<LogRequest, lhm> implements lho {
    public static final LogRequest DEFAULT_INSTANCE;
    private static volatile ljf<LogRequest> PARSER;
    public int bitField0;
    public int eventType;
    public int sourceType;
    /**
     * Starts at 2, which only the default branch of a replaces, with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private LogRequest() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<LogRequest> parser;
        // Codes are shifted down by one; code 2 has no case and, like any other unlisted code,
        // lands in default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new LogRequest();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and read again under the class lock, so threads that race
                    // here build only one lhl.
                    synchronized (LogRequest.class) {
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
        LogRequest defaultInstance = new LogRequest();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LogRequest.class, defaultInstance);
    }
}
