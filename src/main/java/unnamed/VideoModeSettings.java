/*
 * Message class on the lhq base whose behaviour is chosen through the a dispatcher. The static
 * initializer creates DEFAULT_INSTANCE and registers it through H, so the default exists before a
 * is first called.
 */
package unnamed;

public final class VideoModeSettings extends lhq<VideoModeSettings, lhk> implements lja {
    public static final VideoModeSettings DEFAULT_INSTANCE;
    private static volatile ljf<VideoModeSettings> PARSER;
    // Field names are resolved reflectively by the message schema.
    public int a;
    public int b;
    public boolean c;
    public String d = "";

    private VideoModeSettings() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        // Cases are offset by one. Method 1 returns byte 1, 3 returns the z result, 4 a new
        // instance, 5 a new lhk builder, 6 the default instance and 7 the shared parser. Method 2
        // and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return z(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VideoModeSettings();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<VideoModeSettings> parser = PARSER;
                // PARSER is volatile and re-read inside the class lock, so threads that race here
                // create at most one parser and all of them receive it.
                if (parser == null) {
                    synchronized (VideoModeSettings.class) {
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
        VideoModeSettings message = new VideoModeSettings();
        DEFAULT_INSTANCE = message;
        H(VideoModeSettings.class, message);
    }
}
