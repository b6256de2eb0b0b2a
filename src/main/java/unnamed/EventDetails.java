/*
 * Gives the event-details message its answers to numbered requests through one dispatch, a(method,
 * obj). The answers rest on a default instance built once in the static block and on a parser made
 * on first demand.
 */
package unnamed;

/**
 * The details of a recorded event: each kind of detail is an extension of this message.
 */
public final class EventDetails extends lhn<EventDetails, lhm> implements lho {
    public static final EventDetails DEFAULT_INSTANCE;
    private static volatile ljf<EventDetails> PARSER;
    /**
     * Starts at 2; the default branch of a overwrites it with 0 when obj is null and 1 otherwise,
     * and a(1, x) reads it back.
     */
    private byte memoizedIsInitialized = 2;

    private EventDetails() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<EventDetails> parser;
        // Cases are offset by one: a(1, x) lands on case 0, a(7, x) on case 6, and a(2, x) has no
        // case, so it reaches default.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventDetails();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (EventDetails.class) {
                        // Read again under the class lock, so a parser stored by a thread that won
                        // the race is returned rather than replaced.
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
        EventDetails defaultInstance = new EventDetails();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(EventDetails.class, defaultInstance);
    }
}
