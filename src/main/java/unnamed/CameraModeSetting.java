/*
 * Pairs a CameraModeConfig estimate with a byte count. dynamicMethod serves numbered requests, and
 * the static block creates and registers the default instance.
 */
package unnamed;

/** A storage status: the estimate of each capture mode and the storage that it was made from. */
public final class CameraModeSetting extends lhq<CameraModeSetting, lhk> implements lja {
    public static final CameraModeSetting DEFAULT_INSTANCE;
    private static volatile ljf<CameraModeSetting> PARSER;
    /**
     * This is null until assigned, and estimatedBytes starts at 0.
     */
    public CameraModeConfig config;
    public long estimatedBytes;

    private CameraModeSetting() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request 7 (case 6) returns the lazily made parser, and request 2 or any number outside 1
        // to 7 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array's two entries match the count of this class's fields.
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new CameraModeSetting();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CameraModeSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraModeSetting.class) {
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
        // The default instance is stored in the final field first and then handed to lhq.H.
        CameraModeSetting defaultInstance = new CameraModeSetting();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CameraModeSetting.class, defaultInstance);
    }
}
