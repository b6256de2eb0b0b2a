package unnamed;

/** A completed trace as a frame-metrics message: its id, kind, scale, events and timing. */
public final class FrameTraceProto extends lhq<FrameTraceProto, lhk> implements lja {
    public static final FrameTraceProto DEFAULT_INSTANCE = new FrameTraceProto();
    /** Which fields are set: 1 the id, 2 the kind, 4 the scale, 8 the timing. */
    public int bitField0;
    public long id;
    public int kind;
    public float scale;
    public lhz<FrameEventProto> events = s();
    public FrameDurationProto timing;

    static {
        lhq.H(FrameTraceProto.class, DEFAULT_INSTANCE);
    }

    private FrameTraceProto() {
    }

    /** Makes events changeable before an event is added to it. */
    public final void ensureEventsIsMutable() {
        if (!events.b()) {
            events = y(events);
        }
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FrameTraceProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
