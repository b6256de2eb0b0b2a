package unnamed;

/** A trace's annotation: one of the notes that a trace record carries. */
public final class TraceAnnotation extends lhq<TraceAnnotation, lhk> implements lja {
    public static final TraceAnnotation DEFAULT_INSTANCE = new TraceAnnotation();
    /** Which fields are set: 16 the duration, 32 the value. */
    public int bitField0;
    public String name = "";
    public int tagId;
    public int count;
    public long startOffset;
    public long duration;
    public int value;

    static {
        lhq.H(TraceAnnotation.class, DEFAULT_INSTANCE);
    }

    private TraceAnnotation() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TraceAnnotation();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
