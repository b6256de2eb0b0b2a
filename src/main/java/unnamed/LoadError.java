/*
 * A message type with no fields that answers its base class's requests through one switch method;
 * the default instance is made and registered once, at class load, and the parser is built on its
 * first request.
 */
package unnamed;

/** The error of a failed web load. */
public final class LoadError extends lhq<LoadError, MessageBuilder2> implements lja {
    public static final LoadError DEFAULT;
    /**
     * Set once under the class lock after a second null check, so threads that race share one
     * parser.
     */
    private static volatile ljf<LoadError> PARSER;

    private LoadError() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request 2 (case 1) and any number not listed get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT, "", new Object[] {});
            case 3:
                return new LoadError();
            case 4:
                return new MessageBuilder2<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                ljf<LoadError> parser = PARSER;
                if (parser == null) {
                    synchronized (LoadError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT);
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
        LoadError defaultInstance = new LoadError();
        DEFAULT = defaultInstance;
        lhq.H(LoadError.class, defaultInstance);
    }
}
