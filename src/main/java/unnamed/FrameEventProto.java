package unnamed;

/** One event of a frame trace, made from a trace annotation. */
public final class FrameEventProto extends lhq<FrameEventProto, lhk> implements lja {
    public static final FrameEventProto DEFAULT_INSTANCE = new FrameEventProto();
    /** Which fields are set: 1 the name, 8 the tag, 16 the count, 32 the start, 64 the duration, 128 the value, 512 the kind, 1024 the metadata. */
    public int bitField0;
    public String name = "";
    public long tagId;
    public long count;
    public long startTime;
    public long duration;
    public int value;
    public int kind;
    public TraceMetadataProto metadata;

    static {
        lhq.H(FrameEventProto.class, DEFAULT_INSTANCE);
    }

    private FrameEventProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FrameEventProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
