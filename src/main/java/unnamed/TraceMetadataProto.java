/*
 * A message type with no fields of its own; its one default instance is registered with lhq when
 * the class loads, and a answers by an int code.
 */
package unnamed;

/** The metadata of a traced result, as a frame event carries it. */
public final class TraceMetadataProto extends lhq<TraceMetadataProto, lhk> implements lja {
    public static final TraceMetadataProto DEFAULT_INSTANCE = new TraceMetadataProto();

    static {
        lhq.H(TraceMetadataProto.class, DEFAULT_INSTANCE);
    }

    private TraceMetadataProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes are shifted down by one: 1 gives the byte 1, 4 a new instance, 5 an lhk on the
        // default instance, 6 the default itself, others null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TraceMetadataProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
