/*
 * Holds a CaptureSettingsProto and two strings that start as ""; one default instance is created
 * and registered through lhq.H when the class loads, and a(int, Object) returns objects built
 * around it.
 */
package unnamed;

public final class ShutterControlsMetadata extends lhq<ShutterControlsMetadata, lhk> implements lja {
    private static volatile ljf<ShutterControlsMetadata> PARSER;
    public static final ShutterControlsMetadata DEFAULT_INSTANCE;
    public CaptureSettingsProto metadata;
    public String title = "";
    public String description = "";

    static {
        ShutterControlsMetadata shutterControlsMetadata = new ShutterControlsMetadata();
        DEFAULT_INSTANCE = shutterControlsMetadata;
        lhq.H(ShutterControlsMetadata.class, shutterControlsMetadata);
    }

    private ShutterControlsMetadata() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Switching on i - 1 maps i = 1 to the byte 1, 3 to z over the default, 4 to a new
        // instance, 5 to a new lhk, 6 to the default and 7 to the parser; any other i, 2 included,
        // gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShutterControlsMetadata();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-read under the class lock, so racing first calls
                // create one lhl and share it.
                ljf<ShutterControlsMetadata> parser = PARSER;
                if (parser == null) {
                    synchronized (ShutterControlsMetadata.class) {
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
}
