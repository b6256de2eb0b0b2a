/*
 * Message class holding one trace's id halves, start and end times, clock code, annotations and
 * metadata, with bitField0 marking which scalar fields are set. The a(int, Object) dispatcher
 * answers the lhq runtime's requests for a fresh instance, a builder, the default instance, the
 * shared parser and the field description.
 */
package unnamed;

public final class TraceRecord extends lhq<TraceRecord, lhk> implements lja {
    public static final TraceRecord DEFAULT_INSTANCE = new TraceRecord();
    private static volatile ljf<TraceRecord> PARSER;
    public int bitField0;
    public int clockType;
    public long endTime;
    public lhz<TraceAnnotation> annotations = (lhz<TraceAnnotation>) (lhz) lji.b;
    public FrameRecordMetadata metadata;
    public long startTime;
    public long traceIdHigh;
    public long traceIdLow;

    static {
        // Registers the default instance with lhq at class load, before any builder or parser asks
        // for it.
        lhq.H(TraceRecord.class, DEFAULT_INSTANCE);
    }

    private TraceRecord() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // method is shifted down by one, so method 1 lands in case 0, which returns 1. Case 2
        // passes the field description objects, including TraceAnnotation and the ClockType
        // descriptor, to z. Case 1 and any unlisted value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TraceAnnotation.class, "", "", "", "", ClockType.getEnumDescriptor()});
            case 3:
                return new TraceRecord();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser once. Later
                // calls read the field without taking the lock.
                ljf<TraceRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (TraceRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
