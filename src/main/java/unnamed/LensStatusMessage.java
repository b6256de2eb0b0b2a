/*
 * Holds one status number for a lens response, with a single default instance built when the class
 * loads.
 */
package unnamed;

/** The status of a lens response, as a LensStatus number. */
public final class LensStatusMessage extends lhq<LensStatusMessage, MessageBuilder2> implements lja {
    public static final LensStatusMessage DEFAULT_INSTANCE;
    private static volatile ljf<LensStatusMessage> PARSER;
    /**
     * As a plain int this field can hold any number, including one such as 3, for which
     * LensStatusCode.forNumber returns null.
     */
    public int statusValue;
    private LensStatusMessage() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request 1 gives the marker byte 1, 3 the field-name list, 4 a new instance, 5 a builder,
        // 6 the default instance and 7 the parser. Any other request gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"statusValue"});
            case 3:
                return new LensStatusMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<LensStatusMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStatusMessage.class) {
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
        LensStatusMessage defaultInstance = new LensStatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LensStatusMessage.class, defaultInstance);
    }
}
