/*
 * Message class carrying one LensSessionEvent field with number 1. dynamicMethod serves
 * GeneratedMessage2's numbered requests, building the builder, schema info and parser from a
 * default instance set up once at class load.
 */
package unnamed;

public final class LensStudioEventBaseWrapper extends GeneratedMessage2<LensStudioEventBaseWrapper, MessageBuilder3> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventBaseWrapper DEFAULT_INSTANCE;
    private static volatile MessageParser2<LensStudioEventBaseWrapper> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        // The default instance must be registered first, because every builder and the parser are
        // constructed from it.
        LensStudioEventBaseWrapper _this = new LensStudioEventBaseWrapper();
        DEFAULT_INSTANCE = _this;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventBaseWrapper.class, _this);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Cases are offset by one. Requests 1 to 6 return byte 1, null, the one-field schema info,
        // a fresh empty message, a builder and the default instance, and anything else returns the
        // parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = {"lensStudioEventBase_"};
                LensStudioEventBaseWrapper _this = DEFAULT_INSTANCE;
                return new RawSchemaInfo(_this, "", objectArray);
            case 3:
                return new LensStudioEventBaseWrapper();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The parser is read once without locking. Only if it is still null is it
                // rechecked and created under the class monitor, so it is built at most once.
                MessageParser2<LensStudioEventBaseWrapper> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBaseWrapper.class) {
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
