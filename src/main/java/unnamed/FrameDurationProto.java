package unnamed;

/** The timing of a frame trace: its sample index and duration. */
public final class FrameDurationProto extends lhq<FrameDurationProto, lhk> implements lja {
    public static final FrameDurationProto DEFAULT_INSTANCE = new FrameDurationProto();
    /** Which fields are set: 1 the index, 2 the duration. */
    public int bitField0;
    public int index;
    public long duration;

    static {
        lhq.H(FrameDurationProto.class, DEFAULT_INSTANCE);
    }

    private FrameDurationProto() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FrameDurationProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
