/*
 * Holds a frame rate, an audio switch and an output path with a word of presence bits; outputPath
 * starts as the empty string, so a fresh instance reads an empty path rather than null. The static
 * block builds and registers the default instance that a hands out.
 */
package unnamed;

/**
 * The video settings: frame rate code less one (bit 0x1), audio (0x2) and output path (0x4).
 */
public final class VideoSettingsProto extends lhq<VideoSettingsProto, lhk> implements lja {
    public static final VideoSettingsProto DEFAULT_INSTANCE;
    private static volatile ljf<VideoSettingsProto> PARSER;
    public int presenceBits;
    public int frameRate;
    public boolean audioEnabled;
    public String outputPath = "";

    private VideoSettingsProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Requests count from 1: method 1 gives the byte 1, 3 the z result, 4 a new instance, 5 a
        // new lhk, 6 the default instance and 7 the parser; 2, 0 and anything past 7 give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new VideoSettingsProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<VideoSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoSettingsProto.class) {
                        // A thread that lost the race takes the parser the winner stored instead
                        // of building another.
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
        VideoSettingsProto defaultInstance = new VideoSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(VideoSettingsProto.class, defaultInstance);
    }
}
