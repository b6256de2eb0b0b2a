/*
 * Holds one camera switch as a message: presence bits, the previous and current camera, a duration
 * and a switch type. Its a method answers numbered requests for a byte value, the message
 * description, a fresh instance, a builder, the default instance and a shared parser.
 */
package unnamed;

/**
 * A camera switch: the previous camera (bit 0x1), the current one (0x2), how long it took (0x4) and its type.
 */
public final class CameraSwitchProto extends lhq<CameraSwitchProto, lhk> implements lja {
    public static final CameraSwitchProto DEFAULT_INSTANCE;
    private static volatile ljf<CameraSwitchProto> PARSER;
    public int presenceBits;
    public ShutterReadyProto previousCamera;
    public ShutterReadyProto currentCamera;
    public long durationMs;
    public int switchType;

    private CameraSwitchProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on method minus one, so method 1 gives the byte 1 and method 7 the parser;
        // method 2 and any unlisted number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new CameraSwitchProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CameraSwitchProto> parser = PARSER;
                // PARSER is volatile and reread under the lock, so racing threads build and
                // publish only one parser.
                if (parser == null) {
                    synchronized (CameraSwitchProto.class) {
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
        CameraSwitchProto defaultInstance = new CameraSwitchProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CameraSwitchProto.class, defaultInstance);
    }
}
