/*
 * Message type with one field, number 1, holding a LensSessionEvent. dynamicMethod answers
 * numbered requests from GeneratedMessage2, and a default instance registered when the class loads
 * serves as the template for builders and the parser.
 */
package unnamed;

public final class LensStudioEventBaseEnvelope extends GeneratedMessage2<LensStudioEventBaseEnvelope, MessageBuilder3> {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensStudioEventBaseEnvelope DEFAULT_INSTANCE;
    private static volatile MessageParser2<LensStudioEventBaseEnvelope> PARSER;
    private LensSessionEvent lensStudioEventBase_;

    static {
        // The default instance is created and registered before anything else, since builders and
        // the parser are both made from it.
        LensStudioEventBaseEnvelope _this = new LensStudioEventBaseEnvelope();
        DEFAULT_INSTANCE = _this;
        GeneratedMessage2.registerDefaultInstance(LensStudioEventBaseEnvelope.class, _this);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Request numbers start at 1: 1 yields the byte 1, 2 null, 3 schema info naming the single
        // field, 4 a new empty message, 5 a builder, 6 the default instance, and any other number
        // the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objectArray = {"lensStudioEventBase_"};
                LensStudioEventBaseEnvelope _this = DEFAULT_INSTANCE;
                return new RawSchemaInfo(_this, "", objectArray);
            case 3:
                return new LensStudioEventBaseEnvelope();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER means concurrent callers create at
                // most one parser, and later calls skip the lock.
                MessageParser2<LensStudioEventBaseEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventBaseEnvelope.class) {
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
