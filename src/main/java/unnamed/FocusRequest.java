/*
 * A two-int message with a bit field. Its class-level state is one default instance, made and
 * handed to lhq.H when the class loads, and a parser that is built on first request. a(int,
 * Object) answers numbered requests: 1 gives the byte 1, 3 goes to z with the field table, 4 a new
 * empty instance, 5 a new lhk over the default, 6 the default itself and 7 the shared parser; any
 * other number returns null.
 */
package unnamed;

/**
 * A pair of values of a focus or zoom step (see ZoomStepAction).
 */
public final class FocusRequest extends lhq<FocusRequest, lhk> implements lja {
    public static final FocusRequest DEFAULT_INSTANCE;
    private static volatile ljf<FocusRequest> PARSER;
    public int bitField0;
    public int first;
    public int second;

    private FocusRequest() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new FocusRequest();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<FocusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FocusRequest.class) {
                        parser = PARSER;
                        // Checked again under the class lock so that threads racing on the first
                        // request build only one lhl. Because PARSER is volatile, later callers
                        // see the built parser without locking.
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
        FocusRequest defaultInstance = new FocusRequest();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(FocusRequest.class, defaultInstance);
    }
}
