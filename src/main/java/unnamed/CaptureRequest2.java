package unnamed;

/**
 * The camera's log extension: one event that carries the camera's capture and session settings,
 * each of them set with its presence bit.
 */
public final class CaptureRequest2 extends lhq<CaptureRequest2, lhk> implements lja {
    public static final CaptureRequest2 DEFAULT_INSTANCE;
    private static volatile ljf<CaptureRequest2> PARSER;
    /** Presence bits of the fields below, each field's bit in its comment. */
    public int bitField0;
    public int bitField1;
    public String sessionId = "";
    public ShotMetadataProto shotMetadata; // bitField0 0x1
    public ShutterLockProto shutterLock; // 0x2
    public CaptureSettingsWrapper captureSettings; // 0x4
    public ShotProcessingStageProto shotProcessingStage; // 0x8
    public ExposureLevel exposureLevel; // 0x40
    public ExposureSetting exposure; // 0x100
    public ColorSetting colorSetting; // 0x200
    public ShadowStyle shadowStyle; // 0x400
    public ViewTransitionTiming viewTiming; // 0x1000
    public FocusRequest focusRequest; // 0x2000
    public VisibilityFlag visibilityFlag; // 0x4000
    public CameraSwitchProto cameraSwitch; // 0x8000
    public LayerNode layers; // 0x10000
    public CaptureSizeProto captureSize; // 0x20000
    public BurstSetting burstSetting; // 0x40000
    public UserActionProto userAction; // 0x80000
    public FlashState flashState; // 0x100000
    public CamcorderStateProto camcorderState; // 0x200000
    public SizeHint sizeHint; // 0x400000
    public ClientInfo clientInfo; // 0x800000
    public PhotoFlags photoFlags; // 0x1000000
    public FlagSet flagSet; // 0x2000000
    public TimingSetting timingSetting; // 0x4000000
    public SessionSetting sessionSetting; // 0x8000000 (sessionId: 0x10000000)
    public BorderStyle borderStyle; // 0x20000000
    public FocusSetting focusSetting; // 0x40000000
    public CaptureSetting captureSetting; // 0x80000000
    public IsoSetting isoSetting; // bitField1 0x1
    public ZoomSetting zoomSetting; // 0x2
    public RenderConfig renderConfig; // 0x4
    public Spacing spacing; // 0x8
    public VideoSettingsProto videoSettings; // 0x10

    private CaptureRequest2() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new CaptureRequest2();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<CaptureRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (CaptureRequest2.class) {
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
        CaptureRequest2 defaultInstance = new CaptureRequest2();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(CaptureRequest2.class, defaultInstance);
    }
}
