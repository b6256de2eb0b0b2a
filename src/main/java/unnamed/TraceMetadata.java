package unnamed;

/** A trace's metadata, as a trace record carries it. */
public final class TraceMetadata extends lhq<TraceMetadata, lhk> implements lja {
    public static final TraceMetadata DEFAULT_INSTANCE = new TraceMetadata();

    static {
        lhq.H(TraceMetadata.class, DEFAULT_INSTANCE);
    }

    private TraceMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TraceMetadata();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
