/*
 * Holds a single LensSessionEvent as field number 1. A class-load default instance, registered
 * with GeneratedMessage2, backs the builder, the parser and the schema info that dynamicMethod
 * hands out per request number.
 */
package unnamed;

public final class LensStudioEventBaseMessage extends GeneratedMessage2<LensStudioEventBaseMessage, MessageBuilder3> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventBaseMessage DEFAULT_INSTANCE;
    private static volatile MessageParser2<LensStudioEventBaseMessage> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        // Registration happens in the static block, so the default exists before any dynamicMethod
        // request can ask for it.
        LensStudioEventBaseMessage _this = new LensStudioEventBaseMessage();
        DEFAULT_INSTANCE = _this;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventBaseMessage.class, _this);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Subtracting 1 maps requests 1 to 6 onto cases 0 to 5: byte 1, null, schema info, a new
        // message, a builder and the default instance; every other request gets the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = {"lensStudioEventBase_"};
                LensStudioEventBaseMessage _this = DEFAULT_INSTANCE;
                return new RawSchemaInfo(_this, "", objectArray);
            case 3:
                return new LensStudioEventBaseMessage();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is created lazily under the class lock and checked again inside it,
                // so only one is ever published through the volatile field.
                MessageParser2<LensStudioEventBaseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBaseMessage.class) {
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
