/*
 * A message with three int fields and a presence bit set. a answers by request number with a byte,
 * field info, a new empty instance, a builder, the shared default instance or the parser, and null
 * otherwise.
 */
package unnamed;

/**
 * The camcorder's flash mode (bit 0x2), facing (0x1) and camera type (0x4), codes less one.
 */
public final class CamcorderSettingsProto extends lhq<CamcorderSettingsProto, lhk> implements lja {
    public static final CamcorderSettingsProto DEFAULT_INSTANCE;
    private static volatile ljf<CamcorderSettingsProto> PARSER;
    public int presence;
    public int flashMode;
    public int facing;
    public int cameraType;

    private CamcorderSettingsProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Cases are keyed on method − 1, so method 1 gives the byte and method 2 falls to the
        // default and gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new CamcorderSettingsProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked under the class lock: the volatile read skips the lock once
                // PARSER is set, and the second read ensures only one parser is made when threads
                // race.
                ljf<CamcorderSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CamcorderSettingsProto.class) {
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
        CamcorderSettingsProto defaultInstance = new CamcorderSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CamcorderSettingsProto.class, defaultInstance);
    }
}
