/*
 * The a method answers numbered requests for this message type: a byte 1, the layout built by z
 * from STRING_MAP_METADATA, a new instance, a builder over DEFAULT_INSTANCE, the shared
 * DEFAULT_INSTANCE or the lazily created parser. The static block registers DEFAULT_INSTANCE with
 * lhq.H.
 */
package unnamed;

// Message holding a string-to-string map.
public final class SettingsProto extends lhq<SettingsProto, lhk> implements lja {
    private static volatile ljf<SettingsProto> PARSER;
    public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    public liu<String, String> values = liu.a;

    static {
        lhq.H(SettingsProto.class, DEFAULT_INSTANCE);
    }

    private SettingsProto() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Cases are keyed by methodToInvoke - 1, so methodToInvoke 4 reaches case 3 and returns a
        // new SettingsProto; values without a case, such as 2, return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                {
                    Object[] objects = {"", StringMapEntryHolder.STRING_MAP_METADATA};
                    return z(DEFAULT_INSTANCE, "", objects);
                }
            case 3:
                return new SettingsProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    ljf parser = PARSER;
                    // Double-checked locking on the volatile PARSER means concurrent first calls
                    // publish a single parser instance.
                    if (parser == null) {
                        synchronized (SettingsProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new lhl<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                return null;
        }
    }
}
