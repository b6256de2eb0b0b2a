/*
 * Stores one shutter-lock record as public fields with presenceBits beside them, and answers the
 * base class's requests through a. A request number is shifted down by one and picks the byte 1,
 * the value z builds, a new instance, a new lhk over the default instance, the default instance,
 * or the one parser, built on first use. Numbers with no case get null.
 */
package unnamed;

/**
 * How long the shutter was locked, what happened meanwhile, and the camera's settings and mode.
 */
public final class ShutterLockProto extends lhq<ShutterLockProto, lhk> implements lja {
    public static final ShutterLockProto DEFAULT_INSTANCE;
    private static volatile ljf<ShutterLockProto> PARSER;
    public int presenceBits;
    public long lockDurationMs;
    public boolean pipelineMaxed;
    public boolean transitioned;
    public ShotSettingsProto cameraSettings;
    public int cameraMode;

    private ShutterLockProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new ShutterLockProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ShutterLockProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ShutterLockProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built around DEFAULT_INSTANCE and stored only after the second null
                            // check, so at most one parser is ever published.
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
        ShutterLockProto defaultInstance = new ShutterLockProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ShutterLockProto.class, defaultInstance);
    }
}
