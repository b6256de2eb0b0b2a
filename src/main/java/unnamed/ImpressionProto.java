/*
 * Holds a node index, an EventIdProto and a bit field word. Its a method serves the same numbered
 * requests as the other impression messages, using one default instance made when the class loads.
 */
package unnamed;

/** The impression of a logged event: the index of its root node among the event's nodes and its parent event. */
public final class ImpressionProto extends lhq<ImpressionProto, lhk> implements lja {
    public static final ImpressionProto DEFAULT_INSTANCE;
    private static volatile ljf<ImpressionProto> PARSER;
    public int bitField0;
    public int nodeIndex;
    public EventIdProto eventId;

    private ImpressionProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            // Always reports 1 here, since no flag is memoized; the default branch stores nothing
            // and returns null.
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ImpressionProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<ImpressionProto> parser = PARSER;
                // PARSER is volatile and is checked again under the class lock, so concurrent
                // first calls share a single lhl.
                if (parser == null) {
                    synchronized (ImpressionProto.class) {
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
        // DEFAULT_INSTANCE is assigned before lhq.H receives it.
        ImpressionProto defaultInstance = new ImpressionProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ImpressionProto.class, defaultInstance);
    }
}
