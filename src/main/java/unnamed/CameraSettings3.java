/*
 * Defines a settings message with eleven int fields and one nested ProtoSettingsA, plus a single
 * shared default instance and a lazily built parser. All per-message behaviour is picked in a(int,
 * Object) by an operation code. The static initializer creates DEFAULT_INSTANCE and passes it to
 * lhq.H. The descriptor built for operation 3 includes value verifiers from ten mode types.
 */
package unnamed;

public final class CameraSettings3 extends lhq<CameraSettings3, lhk> implements lja {
    private static volatile ljf<CameraSettings3> parser;
    public static final CameraSettings3 DEFAULT_INSTANCE;
    public int aspectRatio;
    public int exposureCompensation;
    public int zoomLevel;
    public int focusMode;
    public int sensorSize;
    public ProtoSettingsA colorSettings;
    public int flashMode;
    public int stabilization;
    public int hdrMode;
    public int burstCount;
    public int timerSeconds;
    public int previewScale;

    private CameraSettings3() {
    }

    // Message dispatch: 3 new instance, 4 builder, 5 default instance, 6 lazily created parser.
    @Override
    protected final Object a(int operation, Object arg) {
        // The code is shifted down by one, so operation 1 lands on case 0 and returns the byte 1.
        // Codes with no case, such as 2, fall to default and return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoFields = {"", "", FlashMode.getValueVerifier(), "", RetouchMode.getValueVerifier(), "", HdrMode.getValueVerifier(), "", StorageMode.getValueVerifier(), "", "", TimerMode.getValueVerifier(), "", NightMode.getValueVerifier(), "", AspectRatio.getValueVerifier(), "", GridLineMode.getValueVerifier(), "", SaveLocationMode.getValueVerifier(), "", MirrorFrontCaptureMode.getValueVerifier()};
                return z(DEFAULT_INSTANCE, "", infoFields);
            case 3:
                return new CameraSettings3();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock, then read again under the
                // class lock. Concurrent first calls therefore build only one lhl, and every
                // caller gets that one.
                ljf parser = CameraSettings3.parser;
                if (parser == null) {
                    synchronized (CameraSettings3.class) {
                        parser = CameraSettings3.parser;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            CameraSettings3.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        CameraSettings3 defaultInstance = new CameraSettings3();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CameraSettings3.class, defaultInstance);
    }
}
