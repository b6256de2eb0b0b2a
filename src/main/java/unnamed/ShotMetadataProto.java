/*
 * Holds the fields of one logged shot as public values and answers the base class's numbered
 * requests through a. The method a shifts its request number down by one and returns the byte 1,
 * the value built by z, a new instance, a new lhk around the default instance, the default
 * instance, or the shared parser. The static block makes the default instance that these answers
 * hand out.
 */
package unnamed;

/**
 * What is logged of one shot: the camera's mode and settings, the result, the times, the frames.
 */
public final class ShotMetadataProto extends lhq<ShotMetadataProto, lhk> implements lja {
    public static final ShotMetadataProto DEFAULT_INSTANCE;
    private static volatile ljf<ShotMetadataProto> PARSER;
    public int presenceBits;
    public int cameraMode;
    public ShotSettingsProto cameraSettings;
    public int shotType;
    public boolean success;
    public boolean burst;
    public boolean firstCapture;
    public long elapsedSinceForegroundMs;
    public long elapsedSinceShutterMs;
    public long shotTimeMs;
    public long startTimeMs;
    public long endTimeMs;
    public int storageType;
    public Timing timing;
    public int failureStage;
    public lhz<FrameMetrics> frames = (lhz<FrameMetrics>) (lhz) lji.b;
    public int colorFilter;

    private ShotMetadataProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Example: method 7 becomes case 6 and returns the parser; method 2 becomes case 1, which
        // no case takes, so it gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ShotMetadataProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ShotMetadataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ShotMetadataProto.class) {
                        // Read again under the lock, so a thread that lost the race returns the
                        // parser the winner stored rather than making a second one.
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
        ShotMetadataProto defaultInstance = new ShotMetadataProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ShotMetadataProto.class, defaultInstance);
    }
}
