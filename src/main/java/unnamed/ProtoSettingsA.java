/*
 * Defines a small settings message with three int fields, one shared default instance and a lazily
 * built parser. Behaviour is chosen in a(int, Object) by operation code. The static initializer
 * creates DEFAULT_INSTANCE and passes it to lhq.H. CameraSettings3 holds one of these in its
 * colorSettings field.
 */
package unnamed;

public final class ProtoSettingsA extends lhq<ProtoSettingsA, lhk> implements lja {
    private static volatile ljf<ProtoSettingsA> parser;
    public static final ProtoSettingsA DEFAULT_INSTANCE;
    public int frameCount;
    public int captureDelay;
    public int captureMode;

    private ProtoSettingsA() {
    }

    // Message dispatch: 3 new instance, 4 builder, 5 default instance, 6 lazily created parser.
    @Override
    protected final Object a(int operation, Object arg) {
        // Codes are shifted by one: operation 1 returns the byte 1, and operation 3 builds the
        // descriptor with two FlashMode verifiers. Unknown codes such as 2 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoFields = {"", "", FlashMode.getValueVerifier(), "", FlashMode.getValueVerifier()};
                return z(DEFAULT_INSTANCE, "", infoFields);
            case 3:
                return new ProtoSettingsA();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is checked without the class lock and then again with it, so only one
                // lhl is ever published.
                ljf parser = ProtoSettingsA.parser;
                if (parser == null) {
                    synchronized (ProtoSettingsA.class) {
                        parser = ProtoSettingsA.parser;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            ProtoSettingsA.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        ProtoSettingsA defaultInstance = new ProtoSettingsA();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ProtoSettingsA.class, defaultInstance);
    }
}
