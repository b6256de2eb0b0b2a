/*
 * A message type holding a presence bit field plus details and segment fields. Its a() answers
 * numbered requests, and its static block creates the shared default instance.
 */
package unnamed;

/** A recorded app flow event: its details and the segment of the flow that it belongs to. */
public final class RecordProto extends lhq<RecordProto, lhk> implements lja {
    public static final RecordProto DEFAULT_INSTANCE;
    private static volatile ljf<RecordProto> PARSER;
    public int bitField0;
    public EventDetails details;
    public Segment segment;

    private RecordProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on method - 1. Case 0 gives 1, 2 passes z the default instance and three
        // object entries, 3 gives a fresh empty instance, 4 a new lhk over the default instance, 5
        // the default instance, and 6 the shared parser. Any other number gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RecordProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is volatile and is read a second time under the class lock. Threads
                // racing on the first call therefore build just one lhl.
                ljf<RecordProto> parser = PARSER;
                if (parser == null) {
                    synchronized (RecordProto.class) {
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
        // DEFAULT_INSTANCE is set before lhq.H is called with the same instance.
        RecordProto defaultInstance = new RecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(RecordProto.class, defaultInstance);
    }
}
