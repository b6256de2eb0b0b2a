package unnamed;

/**
 * Record holding nested Header, Options, Settings and Control records, a name, a priority, flags,
 * a version code and a map from String to Marker. One DEFAULT_INSTANCE is registered through lhq.H
 * when the class loads. a(int, Object) dispatches numbered requests to the flag byte, the z table,
 * new instances, an lhm wrapping the default, the default itself, or a parser that is built
 * lazily.
 */
public final class Envelope extends lhn<Envelope, lhm> implements lho {

    public static final Envelope DEFAULT_INSTANCE;

    static {
        Envelope envelope = new Envelope();
        DEFAULT_INSTANCE = envelope;
        lhq.H(Envelope.class, envelope);
    }

    public Header header;
    private Options options;
    private Settings settings;
    private Control control;
    public String name;
    public int priority;
    /**
     * Starts as the shared liu.a rather than null, so a new Envelope always has a map to read.
     */
    private liu<String, Marker> attributes;
    private int versionCode;
    private byte memoizedIsInitialized;
    public int flags;

    private Envelope() {
        lji<Object> emptyList = lji.b;
        // The nested records start as null, not as default instances.
        this.settings = null;
        this.options = null;
        this.control = null;
        this.priority = 0;
        this.attributes = liu.a;
        this.name = "";
        lgn emptyBytes = lgn.b;
        lhr emptyIntList = lhr.b;
        lio emptyLongList = lio.b;
        this.flags = 0;
        this.versionCode = 0;
        // 2 means the flag has not been worked out yet. The default branch stores 0 or 1.
        this.memoizedIsInitialized = (byte) 2;
    }

    private static volatile ljf<Envelope> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 2: {
                // The table carries EnumVerifiers.envelopeVerifier as its fourth entry and
                // MarkerTable.markers as its ninth, which links this record to that verifier and
                // to MarkerTable's String-to-Marker map.
                Object[] objArr = new Object[]{"", "", "", EnumVerifiers.envelopeVerifier, "", "", "", "", MarkerTable.markers, "", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Envelope();
            case 4:
                return new lhm<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Envelope> parser = PARSER;
                // Double-checked locking on the volatile PARSER. The unlocked read skips the lock
                // once the parser exists, and the locked re-read keeps any second thread from
                // building another parser.
                if (parser == null) {
                    synchronized (Envelope.class) {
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
                // Request 2 and unknown requests end here. They record whether arg0 was null (0)
                // or not (1) and return null.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
