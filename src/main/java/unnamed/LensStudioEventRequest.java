/*
 * Message type with one message-typed field, lensStudioEventBase_, numbered 1, built on the
 * GeneratedMessage2 runtime. The class initializer creates and registers a single default
 * instance, and dynamicMethod, chosen by an int, returns that instance, a new instance, a builder,
 * the field table, a constant or a lazily built shared parser.
 */
package unnamed;

public final class LensStudioEventRequest extends GeneratedMessage2<LensStudioEventRequest, MessageBuilder3> {
    public static final LensStudioEventRequest DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Built on first request; volatile so the double-checked lock publishes a fully constructed
     * parser to other threads.
     */
    private static volatile ProtoParser<LensStudioEventRequest> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventRequest lensStudioEventRequest = new LensStudioEventRequest();
        DEFAULT_INSTANCE = lensStudioEventRequest;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventRequest.class, lensStudioEventRequest);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Shifts the selector down by one: i = 3 reaches case 2 and returns the field table, and
        // any i below 1 or above 6 falls to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[1];
                objArr[0] = "lensStudioEventBase_";
                LensStudioEventRequest lensStudioEventRequest = DEFAULT_INSTANCE;
                return new MessageInfo(lensStudioEventRequest, "", objArr);
            case 3:
                return new LensStudioEventRequest();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
