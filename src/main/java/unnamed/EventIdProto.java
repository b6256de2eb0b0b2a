/*
 * Answers the event-id message's numbered requests through a(method, obj), using a default
 * instance built in the static block and a parser made on first request. It keeps no per-instance
 * state.
 */
package unnamed;

/** The id of a logged event, which other events name as their parent or batch. */
public final class EventIdProto extends lhq<EventIdProto, lhk> implements lja {
    public static final EventIdProto DEFAULT_INSTANCE;
    private static volatile ljf<EventIdProto> PARSER;

    private EventIdProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // A fixed 1: this message keeps no cached initialization byte, so a(1, x) never
                // varies.
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventIdProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<EventIdProto> parser = PARSER;
                if (parser == null) {
                    synchronized (EventIdProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Any request without a case, such as a(2, x) or a(8, x), returns null and changes
            // nothing.
            default:
                return null;
        }
    }

    static {
        EventIdProto defaultInstance = new EventIdProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(EventIdProto.class, defaultInstance);
    }
}
