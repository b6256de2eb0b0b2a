/*
 * Message type holding one field, lensStudioEventBase_, with field number 1. Its default instance
 * is made and registered when the class loads, and dynamicMethod returns, by selector 1 to 6, a
 * constant byte, null, the field table, a new instance, a builder or the default instance, and for
 * any other selector a shared parser created once.
 */
package unnamed;

public final class LensStudioEventResponse extends GeneratedMessage2<LensStudioEventResponse, MessageBuilder3> {
    public static final LensStudioEventResponse DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile ProtoParser<LensStudioEventResponse> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        LensStudioEventResponse lensStudioEventResponse = new LensStudioEventResponse();
        DEFAULT_INSTANCE = lensStudioEventResponse;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventResponse.class, lensStudioEventResponse);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[1];
                objArr[0] = "lensStudioEventBase_";
                LensStudioEventResponse lensStudioEventResponse = DEFAULT_INSTANCE;
                return new MessageInfo(lensStudioEventResponse, "", objArr);
            case 3:
                return new LensStudioEventResponse();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                // Selector 6 hands back the shared default itself, whereas selector 4 builds a
                // fresh empty instance each call.
                return DEFAULT_INSTANCE;
            default:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventResponse.class) {
                        // Read again under the class lock so threads racing past the first null
                        // check create only one parser.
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
