/*
 * Carries two ints in public fields, with one shared default instance that the static block makes
 * and registers through lhq.H when the class loads.
 */
package unnamed;

/**
 * The pair of values of a zoom step, carried over from message to message with its other fields (see ZoomStepAction).
 */
public final class PipelineStatus extends lhq<PipelineStatus, lhk> implements lja {
    public static final PipelineStatus DEFAULT_INSTANCE;
    private static volatile ljf<PipelineStatus> PARSER;
    public int first;
    public int second;

    private PipelineStatus() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Code 1 gives the byte 1, 3 the result of z over the default and a two-entry table, 4 an
        // empty instance, 5 a MessageBuilder2 over the default, 6 the default and 7 the parser.
        // Any other code gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new PipelineStatus();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<PipelineStatus> parser = PARSER;
                // The check is repeated under the class lock so that only one parser is ever
                // stored in the volatile field.
                if (parser == null) {
                    synchronized (PipelineStatus.class) {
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
        PipelineStatus defaultInstance = new PipelineStatus();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(PipelineStatus.class, defaultInstance);
    }
}
