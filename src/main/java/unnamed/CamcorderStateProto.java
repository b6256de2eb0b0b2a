/*
 * A message holding the camcorder's recording flag, resolution, settings, end and error reasons,
 * storage type and output name, together with presence bits. a answers the same request numbers as
 * the settings message and returns null for any other.
 */
package unnamed;

/**
 * The camcorder's state: recording (bit 0x1), resolution (0x2), settings (0x4), end reason (0x8), storage type (0x10), output name (0x20), error reason.
 */
public final class CamcorderStateProto extends lhq<CamcorderStateProto, lhk> implements lja {
    public static final CamcorderStateProto DEFAULT_INSTANCE;
    private static volatile ljf<CamcorderStateProto> PARSER;
    public int presenceBits;
    public boolean recording;
    /**
     * Both message fields stay null until set; settings holds a CamcorderSettingsProto.
     */
    public RangeSpec resolution;
    public CamcorderSettingsProto settings;
    public int endReason;
    public int storageType;
    /**
     * Starts as an empty string rather than null.
     */
    public String outputName = "";
    public int errorReason;

    private CamcorderStateProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
            case 3:
                return new CamcorderStateProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Same lazy creation as the settings message: one parser per class, built from the
                // default instance.
                ljf<CamcorderStateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CamcorderStateProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Built in the static block before anything can call a, since cases 4, 5 and 6 all use
        // DEFAULT_INSTANCE; then passed to lhq.H along with the class.
        CamcorderStateProto defaultInstance = new CamcorderStateProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CamcorderStateProto.class, defaultInstance);
    }
}
