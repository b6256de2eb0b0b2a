/*
 * Holds a lens response's status message and a bit field, with one shared default instance built
 * when the class loads. Its single method answers numbered requests with a marker byte, the list
 * of its field names, a new empty response, a new builder, the default instance, or a parser that
 * is built once and then reused.
 */
package unnamed;

/** The lens server's answer to a request; its status says whether the request succeeded. */
public final class LensResponse extends lhq<LensResponse, MessageBuilder2> implements lja {
    public static final LensResponse DEFAULT_INSTANCE;
    private static volatile ljf<LensResponse> PARSER;
    public int bitField0;
    public LensStatusMessage status;
    private LensResponse() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Shifting by one maps request 1 to case 0. Request 2, and any number outside 1 to 7,
        // falls to the default and gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "status"});
            case 3:
                return new LensResponse();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<LensResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LensResponse.class) {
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
        LensResponse defaultInstance = new LensResponse();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(LensResponse.class, defaultInstance);
    }
}
