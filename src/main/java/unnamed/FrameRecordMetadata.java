package unnamed;

/** A trace record's frame metadata: its sample index and duration. */
public final class FrameRecordMetadata extends lhq<FrameRecordMetadata, lhk> implements lja {
    public static final FrameRecordMetadata DEFAULT_INSTANCE = new FrameRecordMetadata();
    /** Which fields are set: 1 the index, 2 the duration. */
    public int bitField0;
    public SampleIndexValue index;
    public SampleDuration duration;

    static {
        lhq.H(FrameRecordMetadata.class, DEFAULT_INSTANCE);
    }

    private FrameRecordMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FrameRecordMetadata();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
